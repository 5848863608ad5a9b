/*
 * Acts as the singleton Kogito application that the REST resources inject. After construction it
 * wires the injected event publishers, service URL and add-ons into the unit-of-work event
 * manager, but only when a process config exists. Its decision models share one static DMN
 * runtime, built from three DMN files when the nested class is initialised. Each getDecisionModel
 * call returns a new lightweight adapter that looks its model up in that runtime on every
 * evaluation.
 */
package org.kie.kogito.examples;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Map;
import java.util.Optional;

import javax.annotation.PostConstruct;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.dmn.api.core.DMNContext;
import org.kie.dmn.api.core.DMNResult;
import org.kie.dmn.api.core.DMNRuntime;
import org.kie.dmn.core.impl.DMNContextImpl;
import org.kie.kogito.Config;
import org.kie.kogito.decision.DecisionModel;
import org.kie.kogito.dmn.DMNKogito;
import org.kie.kogito.event.EventPublisher;
import org.kie.kogito.uow.UnitOfWorkManager;

@Singleton
public class Application implements org.kie.kogito.Application {

    @Inject
    Instance<EventPublisher> eventPublishers;

    @ConfigProperty(name = "kogito.service.url")
    Optional<String> kogitoService;

    @Inject
    Config config;

    /**
     * One holder per Application; the runtime it uses is static, so any holder reaches the same
     * loaded models.
     */
    DecisionModels decisionModels = new DecisionModels();


    public Config config() {
        return config;
    }

    public UnitOfWorkManager unitOfWorkManager() {
        // Throws NullPointerException when process() is null, which is why setup checks it first.
        return config().process().unitOfWorkManager();
    }

    @PostConstruct
    public void setup() {
        // When process() returns null, as after ApplicationConfig.init, none of the event wiring
        // below runs.
        if (config().process() != null) {
            if (eventPublishers != null) {
                eventPublishers.forEach(publisher -> {
                    unitOfWorkManager().eventManager().addPublisher(publisher);
                });
            }
            // An absent kogito.service.url property is passed on as an empty string.
            unitOfWorkManager().eventManager().setService(kogitoService.orElse(""));
            unitOfWorkManager().eventManager().setAddons(config().addons());
        }
    }

     @Override
    public DecisionModels decisionModels() {
        return decisionModels;
    }

    public static class DecisionModels implements org.kie.kogito.decision.DecisionModels {

        /**
         * All three files are parsed once during class initialisation; if a resource is not found,
         * getResourceAsStream yields null and the InputStreamReader constructor throws, so the
         * class fails to initialise.
         */
        static DMNRuntime dmnRuntime = DMNKogito.createGenericDMNRuntime(new Reader[] {
                new InputStreamReader(Application.class.getResourceAsStream("/org/kie/kogito/examples/payroll/paymentDate.dmn")),
                new InputStreamReader(Application.class.getResourceAsStream("/org/kie/kogito/examples/payroll/taxRate.dmn")),
                new InputStreamReader(Application.class.getResourceAsStream("/org/kie/kogito/examples/payroll/vacationDays.dmn"))
        });

        @Override
        public DecisionModel getDecisionModel(String namespace, String name) {
            // The adapter only captures namespace and name and does not check them; they are
            // resolved against the runtime on each evaluate call.
            return new DecisionModel() {

                @Override
                public DMNContext newContext(Map<String, Object> variables) {
                    // The posted map is wrapped as the DMN context for evaluation.
                    return new DMNContextImpl(variables);
                }

                @Override
                public DMNResult evaluateAll(DMNContext ctx) {
                    return dmnRuntime.evaluateAll(dmnRuntime.getModel(namespace, name), ctx);
                }

                @Override
                public DMNResult evaluateDecisionService(DMNContext ctx, String decisionService) {
                    return dmnRuntime.evaluateDecisionService(dmnRuntime.getModel(namespace, name), ctx, decisionService);
                }

            };
        }
    }
}
