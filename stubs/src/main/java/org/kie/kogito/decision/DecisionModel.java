// Stand-in for the org.kie.kogito API: only what this project calls.
package org.kie.kogito.decision;

import java.util.Map;

import org.kie.dmn.api.core.DMNContext;
import org.kie.dmn.api.core.DMNResult;

public interface DecisionModel {

    DMNContext newContext(Map<String, Object> variables);

    DMNResult evaluateAll(DMNContext context);

    DMNResult evaluateDecisionService(DMNContext context, String decisionServiceName);
}
