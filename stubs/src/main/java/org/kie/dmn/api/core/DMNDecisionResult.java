// Stand-in for the org.kie.dmn API: the value of one evaluated decision.
package org.kie.dmn.api.core;

public class DMNDecisionResult {

    private final String decisionName;
    private final Object result;

    public DMNDecisionResult(String decisionName, Object result) {
        this.decisionName = decisionName;
        this.result = result;
    }

    public String getDecisionName() {
        return decisionName;
    }

    public Object getResult() {
        return result;
    }
}
