/*
 * Reads one workflow module from lenient JSON with unquoted keys and single quotes, checks both
 * the values given and the defaults for keys left out, then round-trips it through Java
 * serialization. The round trip is judged by comparing the Gson output of the two objects.
 */
package co.belrabex.hyperkyc.data.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class WorkflowModuleTest {
    /**
     * The assertions show nextStep read back through getNext and requestParameters through
     * getRequestParams; requestBody's nested map and mixed list also go through the serialization
     * step.
     */
    private static final String MODULE = "{id: 'doc1', type: 'document', subType: 'id', nextStep: 'face1',"
            + " properties: {countriesSupported: ['ind'], autoCaptureDuration: 3,"
            + "  documentsOverride: {ind: {pan: {sidesConfig: {front: {}}, sides: ['front']}}},"
            + "  requestParameters: [{name: 'mode', value: 'fast'}],"
            + "  requestBody: {nested: {list: [1, 'a']}}},"
            + " variables: [{name: 'name', path: 'response.name'}]}";

    @Test
    public void moduleIsReadWithItsDefaultsAndSurvivesJavaSerialization() throws Exception {
        Gson gson = new Gson();
        WorkflowModule module = gson.fromJson(MODULE, WorkflowModule.class);

        assertEquals("face1", module.getNext());
        assertNull(module.getPrevious());
        WorkflowModule.Properties properties = module.getProperties();
        // showInstruction, allowUpload and countryId are not in the JSON, so these pin their
        // defaults: true, false and empty.
        assertTrue(properties.getShowInstruction());
        assertFalse(properties.getAllowUpload());
        assertEquals("", properties.getCountryId());
        assertEquals(Integer.valueOf(3), properties.getAutoCaptureDuration());
        // The empty front object still yields a SidesConfig, built through two map levels.
        assertNotNull(properties.getDocumentsOverride().get("ind").get("pan").getSidesConfig());
        assertEquals("fast", properties.getRequestParams().get(0).getValue());
        assertEquals("response.name", module.getVariables().get(0).getPath());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(module);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            assertEquals(gson.toJson(module), gson.toJson(in.readObject()));
        }
    }
}
