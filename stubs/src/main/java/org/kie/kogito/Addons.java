// Stand-in for the org.kie.kogito API: only what this project calls.
package org.kie.kogito;

import java.util.List;

public class Addons {

    private final List<String> addons;

    public Addons(List<String> addons) {
        this.addons = addons;
    }
}
