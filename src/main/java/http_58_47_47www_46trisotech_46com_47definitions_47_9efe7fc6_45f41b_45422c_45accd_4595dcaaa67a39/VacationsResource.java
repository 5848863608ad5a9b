/*
 * Serves the vacations DMN model over two JSON POST endpoints. The base path runs all decisions
 * and answers with the full DMN context. The /days path runs only the "days" decision service and
 * answers with that service's first decision value. Each request resolves the model through the
 * injected Application by namespace and name. It wraps the engine's result and throws when the
 * result has errors, which the nested mapper converts into the HTTP response.
 */
package http_58_47_47www_46trisotech_46com_47definitions_47_9efe7fc6_45f41b_45422c_45accd_4595dcaaa67a39;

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

@Path("/vacations")
public class VacationsResource {

    @Inject
	Application application;




    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Object dmn(Map<String, Object> variables) {
        DecisionModel decision = application.decisionModels().getDecisionModel("http://www.trisotech.com/definitions/_9efe7fc6-f41b-422c-accd-95dcaaa67a39", "vacations" );
        // The request map becomes the DMN context, and evaluateAll evaluates every decision of the
        // model.
        DMNResult result = new DMNResult( decision.evaluateAll( decision.newContext( variables) ) );
        if( ! result.hasErrors() ) {
            // On success the caller receives all inputs and decision outputs together, as held in
            // the context.
            return result.getDmnContext();
        } else {
            // Raising the exception defers the response to the mapper below, which serialises this
            // result with its error messages.
            throw new DMNEvaluationErrorException(result);
        }
    }

    @Provider
    public static class DMNEvaluationErrorExceptionMapper implements ExceptionMapper<DMNEvaluationErrorException> {
        @Override
        public Response toResponse(DMNEvaluationErrorException e) {
            // Any evaluation error maps to 500, and the body is the DMN result.
            return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(e.getResult()).build();
        }
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/days")
    public Object decisionService_days(Map<String, Object> variables) {
        DecisionModel decision = application.decisionModels().getDecisionModel("http://www.trisotech.com/definitions/_9efe7fc6-f41b-422c-accd-95dcaaa67a39", "vacations" );

                       // Evaluation is limited to the "days" decision service.
                       DMNResult result = new DMNResult( decision.evaluateDecisionService( decision.newContext( variables), "days" ) );
        if( ! result.hasErrors() ) {
            // The body is just the first decision's value, not the context; an empty result list
            // throws IndexOutOfBoundsException here.
            return result.getDecisionResults().get(0).getResult();
        } else {
            throw new DMNEvaluationErrorException(result);
        }
    }

}
