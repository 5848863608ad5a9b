// Stand-in for the org.kie.dmn API: the context, decision results and error messages of one evaluation.
package org.kie.dmn.api.core;

import java.util.ArrayList;
import java.util.List;

public class DMNResult {

    private final DMNContext context;
    private final List<DMNDecisionResult> decisionResults = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();

    public DMNResult(DMNContext context) {
        this.context = context;
    }

    /**
     * Any message counts as an error, unlike kie, which checks severity.
     */
    public boolean hasErrors() {
        return !messages.isEmpty();
    }

    public DMNContext getContext() {
        return context;
    }

    public List<DMNDecisionResult> getDecisionResults() {
        return decisionResults;
    }

    public List<String> getMessages() {
        return messages;
    }
}
