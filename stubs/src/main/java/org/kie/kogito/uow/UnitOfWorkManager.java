// Stand-in for the org.kie.kogito API: only what this project calls.
package org.kie.kogito.uow;

import org.kie.kogito.event.EventManager;

public interface UnitOfWorkManager {

    EventManager eventManager();
}
