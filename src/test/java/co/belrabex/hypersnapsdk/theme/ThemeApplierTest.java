/*
 * Pins ThemeApplier's rules for turning a UI config into view changes: which values count as
 * usable, how each is converted and which view or drawable type receives it. Each test writes a
 * small lenient JSON config into the shared SDK config, builds fresh views, runs the helpers and
 * compares the result with what the layout gave. Robolectric shadows expose state the Android API
 * hides, such as stroke width and the file behind a typeface.
 */
package co.belrabex.hypersnapsdk.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import co.belrabex.hypersnapsdk.HyperSnapSDK;
import co.belrabex.hypersnapsdk.R;
import co.belrabex.hypersnapsdk.model.UIConfig;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class ThemeApplierTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Goes through Gson as an embedding app would, so omitted sections get the same defaults as in
     * real use; each call replaces the previous config whole.
     */
    private static void setUiConfig(String json) {
        HyperSnapSDK.getInstance().getHyperSnapSDKConfig().setUiConfig(new Gson().fromJson(json, UIConfig.class));
    }

    /**
     * MaterialButton refuses a context without a MaterialComponents theme, so every one built here
     * goes through this wrapper.
     */
    private MaterialButton materialButton() {
        return new MaterialButton(new ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents));
    }

    private Button buttonOn(Drawable background) {
        Button button = new Button(context);
        button.setBackground(background);
        return button;
    }

    private static String fontFile(TextView textView) {
        return ((ShadowLegacyTypeface) Shadow.extract(textView.getTypeface())).getFontDescription().getFamilyName();
    }

    /**
     * The config lives in the shared SDK object, so without this reset one test's values would
     * leak into the next and results would depend on run order.
     */
    @After
    public void clearUiConfig() {
        HyperSnapSDK.getInstance().getHyperSnapSDKConfig().setUiConfig(null);
    }

    @Test
    public void withNoUiConfigEveryHelperLeavesTheViewAsItIs() {
        TextView title = new TextView(context);
        Button button = buttonOn(new GradientDrawable());
        ImageView capture = new ImageView(context);
        // Taken before any helper runs, so the assertions compare against the layout's own values.
        float size = title.getTextSize();
        int color = title.getCurrentTextColor();
        int gravity = title.getGravity();
        Typeface typeface = title.getTypeface();

        ThemeApplier.applyTitleTextSize(title);
        ThemeApplier.applyTitleTextColor(title);
        ThemeApplier.applyTitleTextAlignment(title);
        ThemeApplier.applyTitleTextFont(title, context);
        ThemeApplier.applyPrimaryButtonBackground(button);
        ThemeApplier.applyPrimaryButtonBorder(button);
        ThemeApplier.applyPrimaryButtonRadius(button);
        ThemeApplier.applyCaptureButtonTint(capture);

        assertEquals(size, title.getTextSize(), 0f);
        assertEquals(color, title.getCurrentTextColor());
        assertEquals(gravity, title.getGravity());
        assertSame(typeface, title.getTypeface());
        // A never-coloured GradientDrawable reports a null colour, so null shows the background
        // helper did nothing.
        assertNull(((GradientDrawable) button.getBackground()).getColor());
        assertEquals(0, shadowOf((GradientDrawable) button.getBackground()).getStrokeWidth());
        assertEquals(0f, ((GradientDrawable) button.getBackground()).getCornerRadius(), 0f);
        assertNull(capture.getImageTintList());
        // No config gives an empty animation name, while a config that omits the name gives null,
        // as the last test shows.
        assertEquals("", ThemeApplier.getFaceSuccessAnimation());
    }

    @Test
    public void textSizesFrom6To40AreAppliedInSp() {
        setUiConfig("{fontSize: {primaryButtonTextSize: 6, secondaryButtonTextSize: 40, titleTextSize: 5,"
                + " descriptionTextSize: 41, statusTextSize: 0, alertTextBoxTextSize: 18}}");
        Button primary = new Button(context);
        Button secondary = new Button(context);
        TextView title = new TextView(context);
        TextView description = new TextView(context);
        TextView status = new TextView(context);
        TextView alert = new TextView(context);
        // Every fresh TextView starts at the same layout size, so this one reading stands for all
        // three unchanged views.
        float layoutSize = title.getTextSize();

        ThemeApplier.applyPrimaryButtonTextSize(primary);
        ThemeApplier.applySecondaryButtonTextSize(secondary);
        ThemeApplier.applyTitleTextSize(title);
        ThemeApplier.applyDescriptionTextSize(description);
        ThemeApplier.applyStatusTextSize(status);
        ThemeApplier.applyAlertTextBoxTextSize(alert);

        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // Sizes are set in sp, so the pixels read back are the value times scaledDensity; at 2.0,
        // 6sp would be 12px.
        assertEquals(6 * scaledDensity, primary.getTextSize(), 0.01f);
        assertEquals(40 * scaledDensity, secondary.getTextSize(), 0.01f);
        assertEquals(18 * scaledDensity, alert.getTextSize(), 0.01f);
        assertEquals(layoutSize, title.getTextSize(), 0f);
        assertEquals(layoutSize, description.getTextSize(), 0f);
        assertEquals(layoutSize, status.getTextSize(), 0f);
    }

    @Test
    public void onlySixOrEightDigitHexColorsAreApplied() {
        setUiConfig("{colors: {primaryButtonTextColor: '#FF0000', titleTextColor: '#80FF0000',"
                + " descriptionTextColor: '#F00', statusTextColor: 'red', retakeMessageColor: ''}}");
        Button button = new Button(context);
        TextView title = new TextView(context);
        TextView description = new TextView(context);
        TextView status = new TextView(context);
        TextView retake = new TextView(context);
        int layoutColor = description.getCurrentTextColor();

        ThemeApplier.applyPrimaryButtonTextColor(button);
        ThemeApplier.applyTitleTextColor(title);
        ThemeApplier.applyDescriptionTextColor(description);
        ThemeApplier.applyStatusTextColor(status);
        ThemeApplier.applyRetakeMessageTextColor(retake);

        // Pressed and disabled both read red, so the text colour is set for all states rather than
        // merged with the layout's per-state colours.
        assertEquals(Color.RED, button.getTextColors().getColorForState(new int[]{android.R.attr.state_pressed}, 0));
        assertEquals(Color.RED, button.getTextColors().getColorForState(new int[]{-android.R.attr.state_enabled}, 0));
        // #80FF0000 keeps its 0x80 alpha and reads back unchanged.
        assertEquals(0x80FF0000, title.getCurrentTextColor());
        assertEquals(layoutColor, description.getCurrentTextColor());
        assertEquals(layoutColor, status.getCurrentTextColor());
        assertEquals(layoutColor, retake.getCurrentTextColor());
    }

    @Test
    public void bordersStrokeAGradientBackgroundElseAMaterialButton() {
        setUiConfig("{colors: {primaryButtonBorderColor: '#0000FF', secondaryButtonBorderColor: '#00FF00',"
                + " alertTextBoxBorderColor: '#FF0000'}}");
        Button primary = buttonOn(new GradientDrawable());
        MaterialButton secondary = materialButton();
        TextView alert = new TextView(context);
        alert.setBackground(new GradientDrawable());
        TextView plainAlert = new TextView(context);
        plainAlert.setBackground(new ColorDrawable(Color.WHITE));

        ThemeApplier.applyPrimaryButtonBorder(primary);
        ThemeApplier.applySecondaryButtonBorder(secondary);
        ThemeApplier.applyAlertTextBoxBorder(alert);
        ThemeApplier.applyAlertTextBoxBorder(plainAlert);

        // The expected width is dpToPx of 1, so at density 2.0 the stroke would be 2px.
        int onePx = DimensionUtils.dpToPx(context, 1f);
        assertEquals(onePx, shadowOf((GradientDrawable) primary.getBackground()).getStrokeWidth());
        assertEquals(Color.BLUE, shadowOf((GradientDrawable) primary.getBackground()).getStrokeColor());
        assertEquals(Color.GREEN, secondary.getStrokeColor().getDefaultColor());
        assertEquals(onePx, secondary.getStrokeWidth());
        assertEquals(Color.RED, shadowOf((GradientDrawable) alert.getBackground()).getStrokeColor());
        // The ColorDrawable keeps white: a border colour is not turned into a fill.
        assertEquals(Color.WHITE, ((ColorDrawable) plainAlert.getBackground()).getColor());
    }

    @Test
    public void backgroundsRecolourEachDrawableTypeElseTintAMaterialButton() {
        setUiConfig("{colors: {primaryButtonBackgroundColor: '#112233', secondaryButtonBackgroundColor: '#445566',"
                + " alertTextBoxBackgroundColor: '#778899'}}");
        Button shape = buttonOn(new ShapeDrawable());
        Button gradient = buttonOn(new GradientDrawable());
        Button color = buttonOn(new ColorDrawable(Color.WHITE));
        MaterialButton material = materialButton();
        // A Button with its framework background and no Material styling, showing no tint is added
        // to a non-Material button.
        Button other = new Button(context);
        TextView alert = new TextView(context);
        alert.setBackground(new GradientDrawable());

        ThemeApplier.applyPrimaryButtonBackground(shape);
        ThemeApplier.applyPrimaryButtonBackground(gradient);
        ThemeApplier.applySecondaryButtonBackground(color);
        ThemeApplier.applySecondaryButtonBackground(material);
        ThemeApplier.applySecondaryButtonBackground(other);
        ThemeApplier.applyAlertTextBoxBackground(alert);

        // Six digits gain full alpha, so #112233 reads back as 0xFF112233.
        assertEquals(0xFF112233, ((ShapeDrawable) shape.getBackground()).getPaint().getColor());
        assertEquals(0xFF112233, ((GradientDrawable) gradient.getBackground()).getColor().getDefaultColor());
        assertEquals(0xFF445566, ((ColorDrawable) color.getBackground()).getColor());
        assertEquals(0xFF445566, material.getBackgroundTintList().getDefaultColor());
        assertNull(other.getBackgroundTintList());
        assertEquals(0xFF778899, ((GradientDrawable) alert.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void captureButtonIsTinted() {
        setUiConfig("{colors: {captureButtonColor: '#FF00FF'}}");
        ImageView capture = new ImageView(context);

        ThemeApplier.applyCaptureButtonTint(capture);

        assertEquals(Color.MAGENTA, capture.getImageTintList().getDefaultColor());
    }

    @Test
    public void positiveRadiusRoundsAGradientBackgroundElseAMaterialButtonTruncated() {
        setUiConfig("{borderRadius: {primaryButtonRadius: 12.7, secondaryButtonRadius: 0}}");
        Button gradient = buttonOn(new GradientDrawable());
        MaterialButton material = materialButton();
        Button secondary = buttonOn(new GradientDrawable());

        ThemeApplier.applyPrimaryButtonRadius(gradient);
        ThemeApplier.applyPrimaryButtonRadius(material);
        ThemeApplier.applySecondaryButtonRadius(secondary);

        assertEquals(12.7f, ((GradientDrawable) gradient.getBackground()).getCornerRadius(), 0.001f);
        // The int cast turns 12.7 into 12: the MaterialButton radius is truncated, not rounded to
        // 13.
        assertEquals(12, material.getCornerRadius());
        assertEquals(0f, ((GradientDrawable) secondary.getBackground()).getCornerRadius(), 0f);
    }

    @Test
    public void alignmentIsMatchedInAnyCaseAndUnknownValuesIgnored() {
        setUiConfig("{alignment: {titleTextAlignment: 'LEFT', descriptionTextAlignment: 'Center',"
                + " statusTextAlignment: 'middle'}}");
        TextView title = new TextView(context);
        TextView description = new TextView(context);
        TextView status = new TextView(context);
        int layoutGravity = status.getGravity();

        ThemeApplier.applyTitleTextAlignment(title);
        ThemeApplier.applyDescriptionTextAlignment(description);
        ThemeApplier.applyStatusTextAlignment(status);

        // Left keeps the default vertical TOP flag, while center replaces both directions with
        // Gravity.CENTER.
        assertEquals(Gravity.LEFT | Gravity.TOP, title.getGravity());
        assertEquals(Gravity.CENTER, description.getGravity());
        assertEquals(layoutGravity, status.getGravity());
    }

    @Test
    public void fontsComeFromAssetsThenFlutterAssetsElseTheSdkFont() {
        setUiConfig("{fonts: {titleTextFont: 'Inter', descriptionTextFont: 'Lato', statusTextFont: 'Missing',"
                + " retakeMessageFont: 'Inter'},"
                + " fontWeight: {titleTextWeight: 'Bold', descriptionTextWeight: 'Regular', statusTextWeight: 'Bold'}}");
        TextView title = new TextView(context);
        TextView description = new TextView(context);
        TextView status = new TextView(context);
        TextView retake = new TextView(context);
        // Only the retake view's starting typeface is kept, since it alone should stay the same.
        Typeface layoutTypeface = retake.getTypeface();

        ThemeApplier.applyTitleTextFont(title, context);
        ThemeApplier.applyDescriptionTextFont(description, context);
        ThemeApplier.applyStatusTextFont(status, context);
        ThemeApplier.applyRetakeMessageFont(retake, context);

        // Family and weight join with an underscore in assets: Inter and Bold give Inter_Bold.ttf.
        assertEquals("Inter_Bold.ttf", fontFile(title));
        // The Flutter path joins with a hyphen instead: Lato and Regular give Lato-Regular.ttf.
        assertEquals("flutter_assets/fonts/Lato-Regular.ttf", fontFile(description));
        // Missing is found nowhere, so the SDK font is set; assertSame relies on ResourcesCompat
        // handing back one shared Typeface for that font.
        assertSame(ResourcesCompat.getFont(context, R.font.hv_muli), status.getTypeface());
        // Inter with no retake weight: not even the fallback font is applied.
        assertSame(layoutTypeface, retake.getTypeface());
    }

    @Test
    public void animationsAreTheConfiguredNames() {
        setUiConfig("{animation: {faceSuccessLottie: 'face_ok', documentFailureLottie: 'doc_bad',"
                + " endStateProcessing: 'waiting'}}");

        assertEquals("face_ok", ThemeApplier.getFaceSuccessAnimation());
        assertEquals("doc_bad", ThemeApplier.getDocumentFailureAnimation());
        assertEquals("waiting", ThemeApplier.getEndStateProcessingAnimation());
        assertNull(ThemeApplier.getQrInstructionAnimation());
    }
}
