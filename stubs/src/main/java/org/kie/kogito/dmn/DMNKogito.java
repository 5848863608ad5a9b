// Stand-in for the org.kie.kogito API: reads the DMN models for the Camunda DMN engine.
package org.kie.kogito.dmn;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.camunda.bpm.model.dmn.Dmn;
import org.camunda.bpm.model.dmn.DmnModelInstance;
import org.kie.dmn.api.core.DMNRuntime;

public class DMNKogito {

    public static DMNRuntime createGenericDMNRuntime(Reader... readers) {
        List<DmnModelInstance> models = new ArrayList<>();
        for (Reader reader : readers) {
            String xml = new BufferedReader(reader).lines().collect(Collectors.joining("\n"));
            models.add(Dmn.readModelFromStream(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
        }
        return new DMNRuntime(models);
    }
}
