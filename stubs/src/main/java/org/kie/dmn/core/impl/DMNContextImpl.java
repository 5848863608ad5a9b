// Stand-in for the org.kie.dmn API: a context backed by the map it is given.
package org.kie.dmn.core.impl;

import java.util.Map;

import org.kie.dmn.api.core.DMNContext;

public class DMNContextImpl implements DMNContext {

    private final Map<String, Object> entries;

    public DMNContextImpl(Map<String, Object> entries) {
        this.entries = entries;
    }

    @Override
    public Map<String, Object> getAll() {
        return entries;
    }
}
