/*
 * Supplies the Config that Application reads: no process config, no rule config and an empty
 * add-on list. Because process() returns null, Application.setup skips all event-manager wiring.
 */
package org.kie.kogito.examples;

import java.util.Arrays;

import javax.annotation.PostConstruct;
import javax.inject.Singleton;

import org.kie.kogito.Addons;
import org.kie.kogito.Config;
import org.kie.kogito.process.ProcessConfig;
import org.kie.kogito.rules.RuleConfig;

@Singleton
public class ApplicationConfig implements Config {

    protected ProcessConfig processConfig;
    protected RuleConfig ruleConfig;

    @Override
    public ProcessConfig process() {
        return processConfig;
    }

    public RuleConfig rule() {
        return ruleConfig;
    }

    @Override
    public Addons addons() {
        // Each call builds a new Addons holding an empty list.
        return new Addons(Arrays.asList());
    }

    /**
     * Runs after construction and leaves both configs null, so process() and rule() return null
     * afterwards.
     */
    @PostConstruct
    public void init() {
        // initialize process config
        processConfig = null;

        // initialize rule config
        ruleConfig = null;
    }
}
