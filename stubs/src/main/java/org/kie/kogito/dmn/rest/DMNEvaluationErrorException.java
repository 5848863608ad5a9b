// Stand-in for the org.kie.kogito API: only what this project calls.
package org.kie.kogito.dmn.rest;

public class DMNEvaluationErrorException extends RuntimeException {

    private final DMNResult result;

    public DMNEvaluationErrorException(DMNResult result) {
        super(String.join("; ", result.getMessages()));
        this.result = result;
    }

    public DMNResult getResult() {
        return result;
    }
}
