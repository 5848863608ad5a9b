// Stand-in for the org.kie.dmn API: evaluation is handed on to the Camunda DMN engine.
package org.kie.dmn.api.core;

import java.util.Collection;
import java.util.List;

import org.camunda.bpm.dmn.engine.DmnEngine;
import org.camunda.bpm.dmn.engine.DmnEngineConfiguration;
import org.camunda.bpm.model.dmn.DmnModelInstance;
import org.camunda.bpm.model.dmn.instance.Decision;
import org.camunda.bpm.model.dmn.instance.DecisionService;

public class DMNRuntime {

    private final DmnEngine engine = DmnEngineConfiguration.createDefaultDmnEngineConfiguration().buildEngine();
    private final List<DmnModelInstance> models;

    public DMNRuntime(List<DmnModelInstance> models) {
        this.models = models;
    }

    public DmnModelInstance getModel(String namespace, String name) {
        for (DmnModelInstance model : models) {
            if (namespace.equals(model.getDefinitions().getNamespace()) && name.equals(model.getDefinitions().getName())) {
                return model;
            }
        }
        return null;
    }

    public DMNResult evaluateAll(DmnModelInstance model, DMNContext context) {
        return evaluate(model, model.getModelElementsByType(Decision.class), context);
    }

    public DMNResult evaluateDecisionService(DmnModelInstance model, DMNContext context, String decisionServiceName) {
        for (DecisionService decisionService : model.getModelElementsByType(DecisionService.class)) {
            if (decisionServiceName.equals(decisionService.getName())) {
                return evaluate(model, decisionService.getOutputDecisions(), context);
            }
        }
        DMNResult result = new DMNResult(context);
        result.getMessages().add("Decision service '" + decisionServiceName + "' not found");
        return result;
    }

    // Each decision sees the context's entries and, once evaluated, stands in it under its name.
    private DMNResult evaluate(DmnModelInstance model, Collection<Decision> decisions, DMNContext context) {
        DMNResult result = new DMNResult(context);
        // Decisions run in the order the model lists them, with no check of which decisions each
        // one requires; the KIE engine evaluates required decisions first, but here a decision
        // listed before one it depends on does not see that value.
        for (Decision decision : decisions) {
            try {
                Object value = engine.evaluateDecision(engine.parseDecision(decision.getId(), model), context.getAll()).getSingleEntry();
                context.getAll().put(decision.getName(), value);
                result.getDecisionResults().add(new DMNDecisionResult(value));
            } catch (RuntimeException e) {
                result.getMessages().add("Decision '" + decision.getName() + "': " + e.getMessage());
            }
        }
        return result;
    }
}
