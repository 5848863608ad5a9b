// Stand-in for the org.kie.kogito API: only what this project calls.
package org.kie.kogito.process;

import org.kie.kogito.uow.UnitOfWorkManager;

public interface ProcessConfig {

    UnitOfWorkManager unitOfWorkManager();
}
