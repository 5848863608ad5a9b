// Stand-in for the org.kie.dmn API: the value of one evaluated decision.
package org.kie.dmn.api.core;

public class DMNDecisionResult {

    private final Object result;

    public DMNDecisionResult(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }
}
