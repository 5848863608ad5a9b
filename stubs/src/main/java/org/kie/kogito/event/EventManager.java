// Stand-in for the org.kie.kogito API: only what this project calls.
package org.kie.kogito.event;

import org.kie.kogito.Addons;

public interface EventManager {

    void addPublisher(EventPublisher publisher);

    void setService(String service);

    void setAddons(Addons addons);
}
