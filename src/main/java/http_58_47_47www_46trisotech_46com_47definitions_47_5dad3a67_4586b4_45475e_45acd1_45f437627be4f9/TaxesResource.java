/*
 * Exposes the taxes DMN model as two JSON POST endpoints. The base path evaluates every decision
 * in the model and returns the whole resulting context. The /rate path evaluates only the "rate"
 * decision service and returns the value of its first decision result. Both endpoints look the
 * model up by namespace and name through the injected Application on each call. On evaluation
 * errors they throw, and the nested mapper turns that exception into the HTTP response.
 */
package http_58_47_47www_46trisotech_46com_47definitions_47_5dad3a67_4586b4_45475e_45acd1_45f437627be4f9;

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

@Path("/taxes")
public class TaxesResource {

    @Inject
	Application application;




    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Object dmn(Map<String, Object> variables) {
        DecisionModel decision = application.decisionModels().getDecisionModel("http://www.trisotech.com/definitions/_5dad3a67-86b4-475e-acd1-f437627be4f9", "taxes" );
        // The posted JSON map becomes the evaluation context, and evaluateAll runs every decision
        // in the model against it.
        DMNResult result = new DMNResult( decision.evaluateAll( decision.newContext( variables) ) );
        if( ! result.hasErrors() ) {
            return result.getDmnContext();
        } else {
            // Throwing instead of returning hands the response to the mapper, so the error body is
            // the full result with its messages.
            throw new DMNEvaluationErrorException(result);
        }
    }

    @Provider
    public static class DMNEvaluationErrorExceptionMapper implements ExceptionMapper<DMNEvaluationErrorException> {
        @Override
        public Response toResponse(DMNEvaluationErrorException e) {
            // Every DMN evaluation error becomes status 500, whatever its cause, and the body is
            // the result object.
            return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(e.getResult()).build();
        }
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/rate")
    public Object decisionService_rate(Map<String, Object> variables) {
        DecisionModel decision = application.decisionModels().getDecisionModel("http://www.trisotech.com/definitions/_5dad3a67-86b4-475e-acd1-f437627be4f9", "taxes" );

                       // Only the "rate" service is evaluated, so inputs that other decisions need
                       // may be left out of the request.
                       DMNResult result = new DMNResult( decision.evaluateDecisionService( decision.newContext( variables), "rate" ) );
        if( ! result.hasErrors() ) {
            // Only the first decision result's value is returned; an empty result list makes
            // get(0) throw IndexOutOfBoundsException.
            return result.getDecisionResults().get(0).getResult();
        } else {
            throw new DMNEvaluationErrorException(result);
        }
    }

}
