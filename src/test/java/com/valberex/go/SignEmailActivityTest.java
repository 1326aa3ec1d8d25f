/*
 * Drives SignEmailActivity's form under Robolectric. The login test fills email and password,
 * toggles the password mask, posts the fields and checks that the first and last of SETTINGS'
 * eleven values are saved. The other test switches between login, create and reset modes through
 * text1 and text2, and checks which inputs show and what the button says. SETTINGS is also served
 * by SignActivityTest, so both screens parse the same answer.
 */
package com.valberex.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testutil.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class SignEmailActivityTest {
    // An answer with the settings marker and every setting ConfigParser copies (read keys v1..v11).
    static final String SETTINGS = """
            {"m": "-18843396004555", "-18942180252363": "v1", "-18976539990731": "v2", "-19023784630987": "v3",
             "-19066734303947": "v4", "-19101094042315": "v5", "-19152633649867": "v6", "-19225648093899": "v7",
             "-19298662537931": "v8", "-19367382014667": "v9", "-19418921622219": "v10", "-19457576327883": "v11"}""";

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void loginSendsTheFieldsAndSavesTheAnswersSettings() throws Exception {
        SignEmailActivity activity = Robolectric.buildActivity(SignEmailActivity.class).setup().get();
        server.serve(-15205558704843L, SETTINGS);
        activity.email.setText("ann@example.com");
        activity.password.setText("secret");
        // The password field's end icon shows the typed text, and a second tap masks it again.
        View endIcon = activity.passwordInput.getChildAt(1);
        // The end icon read just above is passwordInput's child at index 1, so this test depends
        // on that child order; the field starts masked.
        assertTrue(activity.password.getTransformationMethod() instanceof PasswordTransformationMethod);
        endIcon.performClick();
        // A null transformation method shows the text as typed.
        assertNull(activity.password.getTransformationMethod());
        endIcon.performClick();
        assertTrue(activity.password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The login is sent after the mask is restored; the field's text is the same in either
        // state.
        activity.button.performClick();
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);

        String log = server.log();
        assertTrue(log.startsWith("POST /-15205558704843"));
        // The email form sends its values as form fields, whereas the Google route in
        // SignActivityTest sends headers.
        assertTrue(log.contains("field -14088867207883 = ann@example.com"));
        assertTrue(log.contains("field -14114637011659 = secret"));
        assertEquals("v1", activity.prefs.getString("-18929295350475", null));
        // v11 is checked as well as v1, so a copy that stopped before the last setting would fail.
        assertEquals("v11", activity.prefs.getString("-19436101491403", null));
        // The settings marker's own result; it is not the marker that opens MainActivity.
        assertEquals("-18860575873739", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void modesSwitchTheFieldsAndResetReportsAFailedRequest() throws Exception {
        SignEmailActivity activity = Robolectric.buildActivity(SignEmailActivity.class).setup().get();
        assertEquals(View.GONE, activity.nameInput.getVisibility());
        assertEquals(activity.getString(R.string.login), activity.button.getText().toString());

        activity.text1.performClick();
        assertEquals(View.VISIBLE, activity.nameInput.getVisibility());
        assertEquals(View.GONE, activity.text2.getVisibility());
        assertEquals(activity.getString(R.string.create), activity.button.getText().toString());

        // The second tap on text1 returns to login mode; the create-mode check above shows text2
        // is hidden while create mode is on.
        activity.text1.performClick();
        activity.text2.performClick();
        assertEquals(View.GONE, activity.passwordInput.getVisibility());
        assertEquals(activity.getString(R.string.rest_password), activity.button.getText().toString());

        // Nothing is served, so the reset request fails and the error toast shows.
        activity.button.performClick();
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("-15733839682251", ShadowToast.getTextOfLatestToast());
        // The reset request goes to its own path, different from the login path served in the
        // other test.
        assertTrue(server.log().startsWith("POST /-15394537265867"));
    }
}
