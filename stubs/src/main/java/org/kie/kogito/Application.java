// Stand-in for the org.kie.kogito API: only what this project calls.
package org.kie.kogito;

import org.kie.kogito.decision.DecisionModels;
import org.kie.kogito.uow.UnitOfWorkManager;

public interface Application {

    Config config();

    UnitOfWorkManager unitOfWorkManager();

    DecisionModels decisionModels();
}
