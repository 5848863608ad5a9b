/*
 * Runs against the started Quarkus application over HTTP: each test posts JSON to a decision
 * endpoint and checks the status and the body, and one test covers input that answers 500.
 */
package org.kie.kogito.examples;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;
import org.junit.jupiter.api.Test;

@QuarkusTest
public class PayrollTest {

    /**
     * Sends the body as a JSON POST and returns the response, so each call can chain its status
     * and body checks.
     */
    private ValidatableResponse post(String path, String body) {
        return given().contentType(ContentType.JSON).body(body).when().post(path).then();
    }

    @Test
    public void taxes() {
        // taxRate is matched as 0.2f because REST Assured's JSON path reads decimals as float by
        // default.
        post("/taxes", "{\"salary\":45000}").statusCode(200)
                .body("salary", equalTo(45000)).body("taxRate", equalTo(0.2f));
        post("/taxes/rate", "{\"salary\":12000}").statusCode(200).body(equalTo("0.1"));
    }

    @Test
    public void vacations() {
        post("/vacations", "{\"yearsOfService\":3}").statusCode(200).body("vacationDays", equalTo(20));
        post("/vacations/days", "{\"yearsOfService\":7}").statusCode(200).body(equalTo("25"));
    }

    @Test
    public void payments() {
        post("/payments", "{\"month\":\"2026-12\"}").statusCode(200).body("paymentDate", equalTo("2026-12-25"));
        // A date answer is a JSON string, so the raw body keeps its quotes, while the day count
        // above comes back unquoted.
        post("/payments/date", "{\"month\":\"2027-01\"}").statusCode(200).body(equalTo("\"2027-01-25\""));
    }

    @Test
    public void errorsAnswer500WithMessages() {
        post("/taxes", "{}").statusCode(500).body("messages", hasItem(containsString("salary")));
        // A non-numeric yearsOfService comes back unchanged in dmnContext, next to the error
        // messages.
        post("/vacations/days", "{\"yearsOfService\":\"many\"}").statusCode(500)
                .body("messages", not(empty())).body("dmnContext.yearsOfService", equalTo("many"));
    }
}
