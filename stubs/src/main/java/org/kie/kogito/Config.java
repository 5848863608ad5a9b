// Stand-in for the org.kie.kogito API: only what this project calls.
package org.kie.kogito;

import org.kie.kogito.process.ProcessConfig;

public interface Config {

    ProcessConfig process();

    Addons addons();
}
