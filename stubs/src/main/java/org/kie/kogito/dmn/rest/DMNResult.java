// Stand-in for the org.kie.kogito API: the JSON form of a DMN result.
package org.kie.kogito.dmn.rest;

import java.util.List;
import java.util.Map;

import org.kie.dmn.api.core.DMNDecisionResult;

public class DMNResult {

    private final org.kie.dmn.api.core.DMNResult result;

    public DMNResult(org.kie.dmn.api.core.DMNResult result) {
        this.result = result;
    }

    public boolean hasErrors() {
        return result.hasErrors();
    }

    public Map<String, Object> getDmnContext() {
        return result.getContext().getAll();
    }

    public List<DMNDecisionResult> getDecisionResults() {
        return result.getDecisionResults();
    }

    /**
     * Messages here are plain strings, where the KIE result lists DMNMessage objects.
     */
    public List<String> getMessages() {
        return result.getMessages();
    }
}
