// Stand-in for the org.kie.kogito API: only what this project calls.
package org.kie.kogito.decision;

public interface DecisionModels {

    DecisionModel getDecisionModel(String namespace, String name);
}
