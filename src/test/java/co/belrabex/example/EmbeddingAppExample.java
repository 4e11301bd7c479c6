/*
 * Runs the whole theming path once and prints what each view ends up with, so a config file is
 * checked by reading the output rather than by assertions. The UI config is set first because the
 * helpers take only views and a context, so their values must already sit in the SDK's shared
 * config. Every helper is called once per view, then the animation names are listed and a workflow
 * module is round-tripped through Java serialization.
 */
package co.belrabex.example;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import co.belrabex.hyperkyc.data.models.WorkflowModule;
import co.belrabex.hypersnapsdk.HyperSnapSDK;
import co.belrabex.hypersnapsdk.R;
import co.belrabex.hypersnapsdk.model.UIConfig;
import co.belrabex.hypersnapsdk.theme.ThemeApplier;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowGradientDrawable;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadow.api.Shadow;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.lang.reflect.Method;

/**
 * Does what an app that embeds the SDK does: sets its UI config on the SDK, themes its views with
 * ThemeApplier, and reads a workflow module. Robolectric is its Android runtime, so it runs as a
 * JUnit class; the README's test command leaves it out. The files come from the system properties
 * uiConfig and workflowModule.
 */
@RunWith(RobolectricTestRunner.class)
public class EmbeddingAppExample {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Plain Gson with no adapters, so UIConfig's JSON keys must match its field names exactly.
     */
    private final Gson gson = new Gson();

    @Test
    public void run() throws Exception {
        // If the uiConfig property is unset, getProperty gives null and FileReader throws
        // NullPointerException before any view is built.
        try (Reader reader = new FileReader(System.getProperty("uiConfig"))) {
            // Gson returns null for an empty file, which leaves the SDK with no UI config, just as
            // if none were set.
            HyperSnapSDK.getInstance().getHyperSnapSDKConfig().setUiConfig(gson.fromJson(reader, UIConfig.class));
        }

        TextView title = new TextView(context);
        TextView description = new TextView(context);
        TextView status = new TextView(context);
        TextView retake = new TextView(context);
        TextView hint = new TextView(context);
        Button primary = new Button(context);
        // A GradientDrawable background is what the border and radius helpers stroke and round; a
        // plain ColorDrawable would keep its look.
        primary.setBackground(new GradientDrawable());
        // MaterialButton needs a MaterialComponents theme, hence the wrapper; its border, radius
        // and background go onto the button's own stroke, corner radius and tint.
        MaterialButton secondary = new MaterialButton(
                new ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents));
        TextView alert = new TextView(context);
        alert.setBackground(new GradientDrawable());
        ImageView capture = new ImageView(context);

        // Each helper changes its view only when the config holds a usable value, so a partial
        // config leaves the rest at layout defaults.
        ThemeApplier.applyTitleTextSize(title);
        ThemeApplier.applyTitleTextColor(title);
        ThemeApplier.applyTitleTextAlignment(title);
        ThemeApplier.applyTitleTextFont(title, context);
        ThemeApplier.applyDescriptionTextSize(description);
        ThemeApplier.applyDescriptionTextColor(description);
        ThemeApplier.applyDescriptionTextAlignment(description);
        ThemeApplier.applyDescriptionTextFont(description, context);
        ThemeApplier.applyStatusTextSize(status);
        ThemeApplier.applyStatusTextColor(status);
        ThemeApplier.applyStatusTextAlignment(status);
        ThemeApplier.applyStatusTextFont(status, context);
        ThemeApplier.applyRetakeMessageTextSize(retake);
        ThemeApplier.applyRetakeMessageTextColor(retake);
        ThemeApplier.applyRetakeMessageFont(retake, context);
        ThemeApplier.applyDocumentSideHintTextSize(hint);
        ThemeApplier.applyDocumentSideHintTextColor(hint);
        ThemeApplier.applyDocumentSideHintFont(hint, context);
        ThemeApplier.applyPrimaryButtonTextSize(primary);
        ThemeApplier.applyPrimaryButtonTextColor(primary);
        ThemeApplier.applyPrimaryButtonTextFont(primary, context);
        ThemeApplier.applyPrimaryButtonBackground(primary);
        ThemeApplier.applyPrimaryButtonBorder(primary);
        ThemeApplier.applyPrimaryButtonRadius(primary);
        ThemeApplier.applySecondaryButtonTextSize(secondary);
        ThemeApplier.applySecondaryButtonTextColor(secondary);
        ThemeApplier.applySecondaryButtonTextFont(secondary, context);
        ThemeApplier.applySecondaryButtonBackground(secondary);
        ThemeApplier.applySecondaryButtonBorder(secondary);
        ThemeApplier.applySecondaryButtonRadius(secondary);
        ThemeApplier.applyAlertTextBoxTextSize(alert);
        ThemeApplier.applyAlertTextBoxTextColor(alert);
        ThemeApplier.applyAlertTextBoxTextFont(alert, context);
        ThemeApplier.applyAlertTextBoxBackground(alert);
        ThemeApplier.applyAlertTextBoxBorder(alert);
        ThemeApplier.applyCaptureButtonTint(capture);

        print("title", title);
        print("description", description);
        print("status", status);
        print("retake message", retake);
        print("document side hint", hint);
        print("primary button", primary);
        print("secondary button", secondary);
        // A MaterialButton keeps these on itself rather than in a drawable, so they are read from
        // the button; getCornerRadius is an int, so 12.7 prints 12.
        System.out.printf("  background tint %s, stroke %dpx %s, corner radius %d%n",
                secondary.getBackgroundTintList() == null ? "none" : hex(secondary.getBackgroundTintList().getDefaultColor()),
                secondary.getStrokeWidth(),
                secondary.getStrokeColor() == null ? "none" : hex(secondary.getStrokeColor().getDefaultColor()),
                secondary.getCornerRadius());
        print("alert text box", alert);
        System.out.printf("capture button: tint %s%n",
                capture.getImageTintList() == null ? "none" : hex(capture.getImageTintList().getDefaultColor()));

        // Every public ThemeApplier method ending in Animation is found here, so each must be
        // static and take no arguments or invoke fails; a new getter prints with no change here.
        for (Method method : ThemeApplier.class.getMethods()) {
            if (method.getName().endsWith("Animation")) {
                System.out.printf("%s: %s%n", method.getName(), method.invoke(null));
            }
        }

        WorkflowModule module;
        try (Reader reader = new FileReader(System.getProperty("workflowModule"))) {
            module = gson.fromJson(reader, WorkflowModule.class);
        }
        // Writing the module needs everything reachable from it, KycDocument.SidesConfig included,
        // to be Serializable, or writeObject throws NotSerializableException.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(module);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // The printed object is the copy from readObject, so it shows what survived
            // serialization rather than what Gson built.
            System.out.println("workflow module, read back after Java serialization: " + in.readObject());
        }
    }

    /**
     * Text size comes back in pixels, so dividing by scaledDensity gives sp: 18sp at 2.0 is 36px
     * and prints 18.0. Gravity prints as hex flags, so LEFT with the default TOP shows 0x33.
     */
    private void print(String name, TextView view) {
        System.out.printf("%s: text size %.1fsp, text colour %s, gravity 0x%x, typeface %s%n", name,
                view.getTextSize() / context.getResources().getDisplayMetrics().scaledDensity,
                hex(view.getCurrentTextColor()), view.getGravity(), typeface(view.getTypeface()));
        // Only a GradientDrawable background is detailed; its stroke has no public getter, so
        // Robolectric's shadow supplies width and colour.
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable gradient = (GradientDrawable) background;
            ShadowGradientDrawable shadow = Shadow.extract(gradient);
            System.out.printf("  background colour %s, stroke %dpx %s, corner radius %.1f%n",
                    gradient.getColor() == null ? "none" : hex(gradient.getColor().getDefaultColor()),
                    shadow.getStrokeWidth(), hex(shadow.getStrokeColor()), gradient.getCornerRadius());
        }
    }

    private String typeface(Typeface typeface) {
        // Identity works because ResourcesCompat returns the same Typeface object for repeated
        // lookups, as ThemeApplierTest's assertSame also relies on.
        if (typeface == ResourcesCompat.getFont(context, R.font.hv_muli)) {
            return "hv_muli (the SDK's font)";
        }
        // Robolectric's legacy shadow keeps the path a typeface was loaded from as its family
        // name, such as Inter_Bold.ttf.
        return ((ShadowLegacyTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }

    /**
     * Eight digits, alpha first, so opaque red prints #FFFF0000.
     */
    private static String hex(int color) {
        return String.format("#%08X", color);
    }
}
