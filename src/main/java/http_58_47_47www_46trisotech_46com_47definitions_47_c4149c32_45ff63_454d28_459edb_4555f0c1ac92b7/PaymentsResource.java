/*
 * Publishes the payments DMN model as two JSON POST endpoints. A request to the base path
 * evaluates the entire model and returns its DMN context. A request to /date evaluates the "date"
 * decision service alone and returns the first decision result's value. The model is fetched from
 * the injected Application by namespace and name per request. Results carrying errors are thrown
 * as an exception, which the nested mapper renders as a 500 response.
 */
package http_58_47_47www_46trisotech_46com_47definitions_47_c4149c32_45ff63_454d28_459edb_4555f0c1ac92b7;

import java.util.Map;

import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.kie.kogito.Application;
import org.kie.kogito.decision.DecisionModel;
import org.kie.kogito.dmn.rest.DMNEvaluationErrorException;
import org.kie.kogito.dmn.rest.DMNResult;

@Path("/payments")
public class PaymentsResource {

    @Inject
	Application application;




    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Object dmn(Map<String, Object> variables) {
        DecisionModel decision = application.decisionModels().getDecisionModel("http://www.trisotech.com/definitions/_c4149c32-ff63-4d28-9edb-55f0c1ac92b7", "payments" );
        // The incoming map becomes the context, and every decision is evaluated.
        DMNResult result = new DMNResult( decision.evaluateAll( decision.newContext( variables) ) );
        if( ! result.hasErrors() ) {
            return result.getDmnContext();
        } else {
            // Errors leave through this exception so the mapper can put the whole result, messages
            // included, into the response body.
            throw new DMNEvaluationErrorException(result);
        }
    }

    @Provider
    public static class DMNEvaluationErrorExceptionMapper implements ExceptionMapper<DMNEvaluationErrorException> {
        @Override
        public Response toResponse(DMNEvaluationErrorException e) {
            // Status 500 is used for every evaluation error, with the DMN result as entity.
            return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(e.getResult()).build();
        }
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/date")
    public Object decisionService_date(Map<String, Object> variables) {
        DecisionModel decision = application.decisionModels().getDecisionModel("http://www.trisotech.com/definitions/_c4149c32-ff63-4d28-9edb-55f0c1ac92b7", "payments" );

                       // Only the "date" decision service runs, against the same posted inputs.
                       DMNResult result = new DMNResult( decision.evaluateDecisionService( decision.newContext( variables), "date" ) );
        if( ! result.hasErrors() ) {
            // The first decision result's value alone is returned; if the list is empty, get(0)
            // throws IndexOutOfBoundsException.
            return result.getDecisionResults().get(0).getResult();
        } else {
            throw new DMNEvaluationErrorException(result);
        }
    }

}
