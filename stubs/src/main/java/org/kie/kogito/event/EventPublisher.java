// Stand-in for the org.kie.kogito API: only what this project calls.
package org.kie.kogito.event;

public interface EventPublisher {
}
