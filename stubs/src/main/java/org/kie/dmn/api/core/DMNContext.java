// Stand-in for the org.kie.dmn API: only what this project calls.
package org.kie.dmn.api.core;

import java.util.Map;

public interface DMNContext {

    Map<String, Object> getAll();
}
