/*
 * Reads the UI theme held in the HyperSnapSDK configuration and applies it to Android buttons,
 * text views and image views: text sizes, colors, borders, backgrounds, corner radii, alignments
 * and typefaces. It also hands out the configured animation names. Every public method looks the
 * config up afresh through getUiConfig, so a config change takes effect on the next call and the
 * class keeps no state of its own. Each apply method checks its setting first (hex pattern, 6 to
 * 40 size range, positive radius, non-empty strings) and leaves the view as laid out when the
 * check fails. The font methods share one path: loadTypeface lists font files through
 * listFontFiles, tries candidate asset names through loadTypefaceFromAsset, and then falls back to
 * font resources.
 */
package co.belrabex.hypersnapsdk.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;

import co.belrabex.hypersnapsdk.HyperSnapSDK;
import co.belrabex.hypersnapsdk.reporting.ErrorReporter;
import co.belrabex.hypersnapsdk.model.UIAlignment;
import co.belrabex.hypersnapsdk.model.UIBorderRadius;
import co.belrabex.hypersnapsdk.model.UIColors;
import co.belrabex.hypersnapsdk.model.UIConfig;
import co.belrabex.hypersnapsdk.model.UIFont;
import co.belrabex.hypersnapsdk.model.UIFontSize;
import co.belrabex.hypersnapsdk.model.UIFontWeight;

import com.google.android.material.button.MaterialButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Holds only static helpers and caches nothing, so its methods can be called in any order.
 */
public class ThemeApplier {
    /**
     * Log tag used only when listing font assets fails; the font lookup failure further down logs
     * under "Fonts" instead.
     */
    private static final String TAG = "ThemeApplier";

    /**
     * Accepts only "#" followed by exactly 6 or 8 hex digits, such as "#1A2B3C" or "#801A2B3C".
     * Short forms like "#FFF" are rejected, and so are color names like "red", even though
     * Color.parseColor would take "red". Passing this check is what lets callers call
     * Color.parseColor without guarding against its IllegalArgumentException.
     */
    private static boolean isHexColor(String hexColor) {
        if (StringUtils.isNullOrEmpty(hexColor)) {
            return false;
        }
        // With 8 digits Color.parseColor reads the first pair as alpha, so "#80FFFFFF" is
        // half-transparent white.
        Pattern colorPattern = Pattern.compile("^#(?:(?:[\\da-fA-F]{6})|(?:[\\da-fA-F]{8}))$");
        return colorPattern.matcher(hexColor).matches();
    }

    /**
     * Applies the size only when it lies in 6 to 40 inclusive, so 5 or 41 leaves the layout's size
     * in place. TextView.setTextSize(float) reads the number as scaled sp, so 16 follows the
     * user's font scale setting.
     */
    public static void applyPrimaryButtonTextSize(Button button) {
        UIFontSize fontSize = getUiConfig().getFontSize();

        if (fontSize != null
                && fontSize.getPrimaryButtonTextSize() >= 6
                && fontSize.getPrimaryButtonTextSize() <= 40) {
            button.setTextSize(fontSize.getPrimaryButtonTextSize());
        }
    }

    /**
     * Same inclusive 6 to 40 gate as the primary button, read from the secondary button field.
     */
    public static void applySecondaryButtonTextSize(Button button) {
        UIFontSize fontSize = getUiConfig().getFontSize();
        if (fontSize != null
                && fontSize.getSecondaryButtonTextSize() >= 6
                && fontSize.getSecondaryButtonTextSize() <= 40) {
            button.setTextSize(fontSize.getSecondaryButtonTextSize());
        }
    }

    /**
     * Alert box text uses the same 6 to 40 sp range; a size outside it keeps the XML value.
     */
    public static void applyAlertTextBoxTextSize(TextView textView) {
        UIFontSize fontSize = getUiConfig().getFontSize();
        if (fontSize != null
                && fontSize.getAlertTextBoxTextSize() >= 6
                && fontSize.getAlertTextBoxTextSize() <= 40) {
            textView.setTextSize(fontSize.getAlertTextBoxTextSize());
        }
    }

    /**
     * Same range check, applied to the retake message view.
     */
    public static void applyRetakeMessageTextSize(TextView textView) {
        UIFontSize fontSize = getUiConfig().getFontSize();
        if (fontSize != null
                && fontSize.getRetakeMessageTextSize() >= 6
                && fontSize.getRetakeMessageTextSize() <= 40) {
            textView.setTextSize(fontSize.getRetakeMessageTextSize());
        }
    }

    public static void applyTitleTextSize(TextView textView) {
        UIFontSize fontSize = getUiConfig().getFontSize();
        if (fontSize != null
                && fontSize.getTitleTextSize() >= 6
                && fontSize.getTitleTextSize() <= 40) {
            textView.setTextSize(fontSize.getTitleTextSize());
        }
    }

    public static void applyDescriptionTextSize(TextView textView) {
        UIFontSize fontSize = getUiConfig().getFontSize();
        if (fontSize != null
                && fontSize.getDescriptionTextSize() >= 6
                && fontSize.getDescriptionTextSize() <= 40) {
            textView.setTextSize(fontSize.getDescriptionTextSize());
        }
    }

    /**
     * Status text follows the same inclusive range rule as the other text sizes.
     */
    public static void applyStatusTextSize(TextView textView) {
        UIFontSize fontSize = getUiConfig().getFontSize();
        if (fontSize != null &&
                fontSize.getStatusTextSize() >= 6
                &&
                fontSize.getStatusTextSize() <= 40) {
            textView.setTextSize(fontSize.getStatusTextSize());
        }
    }

    /**
     * Side hint text: same 6 to 40 gate; nothing changes when the font size section is null.
     */
    public static void applyDocumentSideHintTextSize(TextView textView) {
        UIFontSize fontSize = getUiConfig().getFontSize();
        if (fontSize != null &&
                fontSize.getDocumentSideHintTextSize() >= 6
                &&
                fontSize.getDocumentSideHintTextSize() <= 40) {
            textView.setTextSize(fontSize.getDocumentSideHintTextSize());
        }
    }


    /**
     * ColorStateList.valueOf gives one color for every state, so pressed or disabled colors from
     * XML are replaced as well.
     */
    public static void applyPrimaryButtonTextColor(Button button) {
        if (isHexColor(getUiConfig().getColors().getPrimaryButtonTextColor())) {
            button.setTextColor(ColorStateList.valueOf(Color.parseColor(getUiConfig().getColors().getPrimaryButtonTextColor())));
        }
    }

    /**
     * Draws a 1dp border, converted to pixels for the device density. A GradientDrawable
     * background is checked first, so a MaterialButton whose background is a GradientDrawable gets
     * the drawable stroke rather than setStrokeColor. Any other background on a plain Button is
     * left alone.
     */
    public static void applyPrimaryButtonBorder(Button button) {
        if (isHexColor(getUiConfig().getColors().getPrimaryButtonBorderColor())) {
            Drawable background = button.getBackground();
            if (background instanceof GradientDrawable) {
                // setStroke with a ColorStateList needs API 21, so on older devices a
                // GradientDrawable background keeps its stroke, and the MaterialButton branch is
                // not tried either.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ((GradientDrawable) background).setStroke(DimensionUtils.dpToPx(button.getContext(), 1f),
                            ColorStateList.valueOf(Color.parseColor(getUiConfig().getColors().getPrimaryButtonBorderColor())));
                }
            } else if (button instanceof MaterialButton) {
                ((MaterialButton) button).setStrokeColor(ColorStateList.valueOf(Color.parseColor(getUiConfig().getColors().getPrimaryButtonBorderColor())));
                ((MaterialButton) button).setStrokeWidth(DimensionUtils.dpToPx(button.getContext(), 1f));
            }
        }
    }

    /**
     * Same state-independent color rule as the primary button text.
     */
    public static void applySecondaryButtonTextColor(Button button) {
        if (isHexColor(getUiConfig().getColors().getSecondaryButtonTextColor())) {
            button.setTextColor(ColorStateList.valueOf(Color.parseColor(getUiConfig().getColors().getSecondaryButtonTextColor())));
        }
    }

    /**
     * Reads the colors object once and sets a plain int color, which also covers every state.
     */
    public static void applyAlertTextBoxTextColor(TextView textView) {
        UIColors colors = getUiConfig().getColors();
        if (isHexColor(colors.getAlertTextBoxTextColor())) {
            textView.setTextColor(Color.parseColor(colors.getAlertTextBoxTextColor()));
        }
    }

    /**
     * Mirrors applyPrimaryButtonBorder with the secondary color: 1dp stroke, GradientDrawable
     * first, API 21 gate, MaterialButton stroke otherwise.
     */
    public static void applySecondaryButtonBorder(Button button) {
        if (isHexColor(getUiConfig().getColors().getSecondaryButtonBorderColor())) {
            Drawable background = button.getBackground();
            if (background instanceof GradientDrawable) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ((GradientDrawable) background).setStroke(DimensionUtils.dpToPx(button.getContext(), 1f),
                            ColorStateList.valueOf(Color.parseColor(getUiConfig().getColors().getSecondaryButtonBorderColor())));
                }
            } else if (button instanceof MaterialButton) {
                ((MaterialButton) button).setStrokeColor(ColorStateList.valueOf(Color.parseColor(getUiConfig().getColors().getSecondaryButtonBorderColor())));
                ((MaterialButton) button).setStrokeWidth(DimensionUtils.dpToPx(button.getContext(), 1f));
            }
        }
    }

    /**
     * Checks colors for null before use, then strokes only a GradientDrawable background. The
     * int-color setStroke overload needs no API gate. Any other background type, including a
     * ColorDrawable, leaves the view without a border.
     */
    public static void applyAlertTextBoxBorder(TextView textView) {
        UIColors colors = getUiConfig().getColors();
        if (colors != null && isHexColor(colors.getAlertTextBoxBorderColor())) {
            // Parsing cannot throw here because isHexColor has already matched the string.
            int borderColor = Color.parseColor(colors.getAlertTextBoxBorderColor());
            Drawable background = textView.getBackground();
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setStroke(DimensionUtils.dpToPx(textView.getContext(), 1f), borderColor);
            }
        }
    }

    /**
     * Title, description, retake, side hint and status colors all take this shape: pattern check,
     * then one int color for all states.
     */
    public static void applyTitleTextColor(TextView textView) {
        if (isHexColor(getUiConfig().getColors().getTitleTextColor())) {
            textView.setTextColor(Color.parseColor(getUiConfig().getColors().getTitleTextColor()));
        }
    }

    public static void applyDescriptionTextColor(TextView textView) {
        if (isHexColor(getUiConfig().getColors().getDescriptionTextColor())) {
            textView.setTextColor(Color.parseColor(getUiConfig().getColors().getDescriptionTextColor()));
        }
    }

    public static void applyRetakeMessageTextColor(TextView textView) {
        if (isHexColor(getUiConfig().getColors().getRetakeMessageColor())) {
            textView.setTextColor(Color.parseColor(getUiConfig().getColors().getRetakeMessageColor()));
        }
    }



    public static void applyDocumentSideHintTextColor(TextView textView) {
        if (isHexColor(getUiConfig().getColors().getDocumentSideHintTextColor())) {
            textView.setTextColor(Color.parseColor(getUiConfig().getColors().getDocumentSideHintTextColor()));
        }
    }

    public static void applyStatusTextColor(TextView textView) {
        if (isHexColor(getUiConfig().getColors().getStatusTextColor())) {
            textView.setTextColor(Color.parseColor(getUiConfig().getColors().getStatusTextColor()));
        }
    }

    /**
     * Recolors the existing background in place, chosen by type in this order: ShapeDrawable
     * paint, GradientDrawable fill, ColorDrawable color. Only when none of these match does a
     * MaterialButton receive a background tint, so a MaterialButton holding one of those drawables
     * is recolored through the drawable instead. A plain Button with any other background, such as
     * a ripple or a state list, stays unchanged.
     */
    public static void applyPrimaryButtonBackground(Button button) {
        if (isHexColor(getUiConfig().getColors().getPrimaryButtonBackgroundColor())) {
            Drawable buttonDrawable = button.getBackground();
            int backgroundColor = Color.parseColor(getUiConfig().getColors().getPrimaryButtonBackgroundColor());

            if (buttonDrawable instanceof ShapeDrawable) {
                ShapeDrawable shapeDrawable = (ShapeDrawable) buttonDrawable;
                shapeDrawable.getPaint().setColor(backgroundColor);
            } else if (buttonDrawable instanceof GradientDrawable) {
                GradientDrawable gradientDrawable = (GradientDrawable) buttonDrawable;
                gradientDrawable.setColor(backgroundColor);
            } else if (buttonDrawable instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) buttonDrawable;
                colorDrawable.setColor(backgroundColor);
            } else if (button instanceof MaterialButton) {
                ((MaterialButton) button).setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
        }
    }

    /**
     * Uses the same drawable order as the button backgrounds, but a TextView has no tint fallback,
     * so other background types stay unchanged. The colors object is checked for null first.
     */
    public static void applyAlertTextBoxBackground(TextView textView) {
        UIColors colors = getUiConfig().getColors();
        if (colors != null && isHexColor(colors.getAlertTextBoxBackgroundColor())) {
            int backgroundColor = Color.parseColor(colors.getAlertTextBoxBackgroundColor());
            Drawable background = textView.getBackground();

            if (background instanceof ShapeDrawable) {
                ShapeDrawable shapeDrawable = (ShapeDrawable) background;
                shapeDrawable.getPaint().setColor(backgroundColor);
            } else if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(backgroundColor);
            } else if (background instanceof ColorDrawable) {
                ((ColorDrawable) background).setColor(backgroundColor);
            }
        }
    }

    /**
     * ImageViewCompat applies the tint on API levels below 21 as well, where
     * ImageView.setImageTintList does not exist. The tint uses one color for every state.
     */
    public static void applyCaptureButtonTint(ImageView imageView) {
        if (isHexColor(getUiConfig().getColors().getCaptureButtonColor())) {
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(Color.parseColor(getUiConfig().getColors().getCaptureButtonColor())));
        }
    }

    /**
     * Same type order as applyPrimaryButtonBackground; here the color is parsed before the
     * background is fetched.
     */
    public static void applySecondaryButtonBackground(Button button) {
        if (isHexColor(getUiConfig().getColors().getSecondaryButtonBackgroundColor())) {
            int backgroundColor = Color.parseColor(getUiConfig().getColors().getSecondaryButtonBackgroundColor());
            Drawable background = button.getBackground();

            if (background instanceof ShapeDrawable) {
                ShapeDrawable shapeDrawable = (ShapeDrawable) background;
                shapeDrawable.getPaint().setColor(backgroundColor);
            } else if (background instanceof GradientDrawable) {
                GradientDrawable gradientDrawable = (GradientDrawable) background;
                gradientDrawable.setColor(backgroundColor);
            } else if (background instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) background;
                colorDrawable.setColor(backgroundColor);
            } else if (button instanceof MaterialButton) {
                MaterialButton materialButton = (MaterialButton) button;
                materialButton.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
        }
    }



    /**
     * Only a radius above 0 is applied, so 0 or a negative value keeps the drawable's own corners.
     * The number is used as pixels with no dp conversion, unlike the 1dp border width. A
     * MaterialButton receives it cast to int, which drops any fraction: 12.7 becomes 12 there,
     * while a GradientDrawable gets 12.7.
     */
    public static void applyPrimaryButtonRadius(Button button) {
        UIBorderRadius uiBorderRadius = getUiConfig().getBorderRadius();
        if (uiBorderRadius != null && uiBorderRadius.getPrimaryButtonRadius() > 0) {
            Drawable drawable = button.getBackground();
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setCornerRadius(uiBorderRadius.getPrimaryButtonRadius());
            } else if (button instanceof MaterialButton) {
                ((MaterialButton) button).setCornerRadius((int) uiBorderRadius.getPrimaryButtonRadius());
            }
        }
    }

    /**
     * Same positive-radius gate, pixel units and GradientDrawable-before-MaterialButton order as
     * the primary button.
     */
    public static void applySecondaryButtonRadius(Button button) {
        UIBorderRadius uiBorderRadius = getUiConfig().getBorderRadius();
        if (uiBorderRadius != null && uiBorderRadius.getSecondaryButtonRadius() > 0) {
            Drawable drawable = button.getBackground();
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setCornerRadius(uiBorderRadius.getSecondaryButtonRadius());
            } else if (button instanceof MaterialButton) {
                ((MaterialButton) button).setCornerRadius((int) uiBorderRadius.getSecondaryButtonRadius());
            }
        }
    }

    /**
     * Matches "left", "center" or "right" ignoring case; any other text is ignored. Gravity.LEFT
     * and RIGHT are absolute, so they do not flip for right-to-left locales. Because setGravity
     * replaces the whole gravity, "center" also centers vertically, while "left" and "right" fall
     * back to top alignment.
     */
    public static void applyTitleTextAlignment(TextView textView) {
        UIAlignment uiAlignment = getUiConfig().getAlignment();
        if (!TextUtils.isEmpty(uiAlignment.getTitleTextAlignment())) {
            if (uiAlignment.getTitleTextAlignment().equalsIgnoreCase("left")) {
                textView.setGravity(Gravity.LEFT);
            } else if (uiAlignment.getTitleTextAlignment().equalsIgnoreCase("center")) {
                textView.setGravity(Gravity.CENTER);
            } else if (uiAlignment.getTitleTextAlignment().equalsIgnoreCase("right")) {
                textView.setGravity(Gravity.RIGHT);
            }
        }
    }

    /**
     * Same three case-insensitive keywords and gravity effects as the title alignment.
     */
    public static void applyDescriptionTextAlignment(TextView textView) {
        UIAlignment uiAlignment = getUiConfig().getAlignment();
        if (!TextUtils.isEmpty(uiAlignment.getDescriptionTextAlignment())) {
            if (uiAlignment.getDescriptionTextAlignment().equalsIgnoreCase("left")) {
                textView.setGravity(Gravity.LEFT);
            } else if (uiAlignment.getDescriptionTextAlignment().equalsIgnoreCase("center")) {
                textView.setGravity(Gravity.CENTER);
            } else if (uiAlignment.getDescriptionTextAlignment().equalsIgnoreCase("right")) {
                textView.setGravity(Gravity.RIGHT);
            }
        }
    }

    /**
     * Status alignment follows the title rules; an unknown keyword leaves the current gravity.
     */
    public static void applyStatusTextAlignment(TextView textView) {
        UIAlignment uiAlignment = getUiConfig().getAlignment();
        if (!TextUtils.isEmpty(uiAlignment.getStatusTextAlignment())) {
            if (uiAlignment.getStatusTextAlignment().equalsIgnoreCase("left")) {
                textView.setGravity(Gravity.LEFT);
            } else if (uiAlignment.getStatusTextAlignment().equalsIgnoreCase("center")) {
                textView.setGravity(Gravity.CENTER);
            } else if (uiAlignment.getStatusTextAlignment().equalsIgnoreCase("right")) {
                textView.setGravity(Gravity.RIGHT);
            }
        }
    }

    /**
     * A typeface is loaded only when both the family and the weight are set; setting only one
     * changes nothing. loadTypeface may return null when no asset or resource resolves, and that
     * result is passed to setTypeface as is.
     */
    public static void applyTitleTextFont(TextView textView, Context context) {
        UIFont font = getUiConfig().getFonts();
        UIFontWeight fontWeight = getUiConfig().getFontWeight();
        if (!StringUtils.isNullOrEmpty(font.getTitleTextFont())
                && !StringUtils.isNullOrEmpty(fontWeight.getTitleTextWeight())) {
            textView.setTypeface(loadTypeface(context, font.getTitleTextFont(), fontWeight.getTitleTextWeight()));
        }
    }

    /**
     * Same both-fields rule and lookup path, using the document side hint family and weight.
     */
    public static void applyDocumentSideHintFont(TextView textView, Context context) {
        UIFont font = getUiConfig().getFonts();
        UIFontWeight fontWeight = getUiConfig().getFontWeight();
        if (!StringUtils.isNullOrEmpty(font.getDocumentSideHintTextFont())
                && !StringUtils.isNullOrEmpty(fontWeight.getDocumentSideHintTextWeight())) {
            textView.setTypeface(loadTypeface(context, font.getDocumentSideHintTextFont(), fontWeight.getDocumentSideHintTextWeight()));
        }
    }

    /**
     * Description font: family and weight must both be non-empty before any lookup runs.
     */
    public static void applyDescriptionTextFont(TextView textView, Context context) {
        UIFont font = getUiConfig().getFonts();
        UIFontWeight fontWeight = getUiConfig().getFontWeight();
        if (!StringUtils.isNullOrEmpty(font.getDescriptionTextFont())
                && !StringUtils.isNullOrEmpty(fontWeight.getDescriptionTextWeight())) {
            textView.setTypeface(loadTypeface(context, font.getDescriptionTextFont(), fontWeight.getDescriptionTextWeight()));
        }
    }

    /**
     * Retake message font follows the same lookup, including the hv_muli fallback when nothing
     * matches.
     */
    public static void applyRetakeMessageFont(TextView textView, Context context) {
        UIFont font = getUiConfig().getFonts();
        UIFontWeight fontWeight = getUiConfig().getFontWeight();
        if (!StringUtils.isNullOrEmpty(font.getRetakeMessageFont())
                && !StringUtils.isNullOrEmpty(fontWeight.getRetakeMessageWeight())) {
            textView.setTypeface(loadTypeface(context, font.getRetakeMessageFont(), fontWeight.getRetakeMessageWeight()));
        }
    }

    /**
     * Status font: same two-field gate and asset-then-resource search.
     */
    public static void applyStatusTextFont(TextView textView, Context context) {
        UIFont font = getUiConfig().getFonts();
        UIFontWeight fontWeight = getUiConfig().getFontWeight();
        if (!StringUtils.isNullOrEmpty(font.getStatusTextFont())
                && !StringUtils.isNullOrEmpty(fontWeight.getStatusTextWeight())) {
            textView.setTypeface(loadTypeface(context, font.getStatusTextFont(), fontWeight.getStatusTextWeight()));
        }
    }

    /**
     * Alert box font: same two-field gate and lookup.
     */
    public static void applyAlertTextBoxTextFont(TextView textView, Context context) {
        UIFont font = getUiConfig().getFonts();
        UIFontWeight fontWeight = getUiConfig().getFontWeight();
        if (!StringUtils.isNullOrEmpty(font.getAlertTextBoxTextFont())
                && !StringUtils.isNullOrEmpty(fontWeight.getAlertTextBoxTextWeight())) {
            textView.setTypeface(loadTypeface(context, font.getAlertTextBoxTextFont(), fontWeight.getAlertTextBoxTextWeight()));
        }
    }

    /**
     * Returns the font file names directly inside one asset folder, where "" means the asset root.
     * AssetManager.list gives bare names without the folder prefix, which is why loadTypeface adds
     * "flutter_assets/fonts/" itself. If listing fails, the error is logged and reported and an
     * empty list comes back.
     */
    private static List<String> listFontFiles(String folderPath, Context context) {
        List<String> fileList = new ArrayList<>();
        try {
            fileList = Arrays.asList(context.getAssets().list(folderPath));
        } catch (IOException e) {
            Log.e(TAG, ErrorUtils.getStackTrace(e));
            ErrorReporter.getInstance().getErrorMonitor(context).reportException(e);
        }
        List<String> finalFileList = new ArrayList<>();
        for (String file : fileList) {
            // This is a substring test, so a name such as "x.ttf.bak" also passes; names keep
            // their original case.
            if (file.contains(".otf") || file.contains(".ttf")) {
                finalFileList.add(file);
            }
        }
        return finalFileList;
    }

    /**
     * Same two-field gate as the text view fonts, applied to a button.
     */
    public static void applySecondaryButtonTextFont(Button button, Context context) {
        UIFont font = getUiConfig().getFonts();
        UIFontWeight fontWeight = getUiConfig().getFontWeight();
        if (!StringUtils.isNullOrEmpty(font.getSecondaryButtonTextFont())
                && !StringUtils.isNullOrEmpty(fontWeight.getSecondaryButtonTextWeight())) {
            button.setTypeface(loadTypeface(context,
                    font.getSecondaryButtonTextFont(), fontWeight.getSecondaryButtonTextWeight()));
        }
    }

    // Looks for the font in the app assets, then in the Flutter font assets, then among the font resources.
    private static Typeface loadTypeface(Context context, String fontFamily, String fontWeight) {
        // Both folders are listed on every call, so each apply*Font call rescans the assets.
        List<String> assetFiles = listFontFiles("", context);
        List<String> flutterFiles = listFontFiles("flutter_assets/fonts/", context);
        // For family "Inter" and weight "Bold" the candidates are Inter_Bold.ttf, Inter_Bold.otf,
        // Inter-Bold.ttf and Inter-Bold.otf. Case is kept, and the matching below is an exact,
        // case-sensitive comparison of file names.
        String fontName = fontFamily + "_" + fontWeight;
        String altFontName = fontFamily + "-" + fontWeight;
        // Android resource names must be lowercase, so the font resource lookup uses "inter_bold"
        // for family "Inter" and weight "Bold". Only the underscore form is tried as a resource, never the hyphen
        // form.
        String resourceFontName = fontName.toLowerCase();
        String fontPathTTF = fontName + ".ttf";
        String fontPathOTF = fontName + ".otf";
        String altFontPathTTF = altFontName + ".ttf";
        String altFontPathOTF = altFontName + ".otf";
        Typeface typeface = null;
        // Candidates are tried in a fixed order: the four names at the asset root, then the same
        // four under flutter_assets/fonts/. Once one loads, later calls to loadTypefaceFromAsset
        // return it unchanged, so the first working file wins. A file that fails to load leaves
        // null and lets the next candidate run.
        if (assetFiles.contains(fontPathTTF)) {
            typeface = loadTypefaceFromAsset(typeface, context, fontPathTTF);
        }
        if (assetFiles.contains(fontPathOTF)) {
            typeface = loadTypefaceFromAsset(typeface, context, fontPathOTF);
        }
        if (assetFiles.contains(altFontPathTTF)) {
            typeface = loadTypefaceFromAsset(typeface, context, altFontPathTTF);
        }
        if (assetFiles.contains(altFontPathOTF)) {
            typeface = loadTypefaceFromAsset(typeface, context, altFontPathOTF);
        }
        // The folder prefix is added back because the listed names carry none.
        if (flutterFiles.contains(fontPathTTF)) {
            typeface = loadTypefaceFromAsset(typeface, context, "flutter_assets/fonts/" + fontPathTTF);
        }
        if (flutterFiles.contains(fontPathOTF)) {
            typeface = loadTypefaceFromAsset(typeface, context, "flutter_assets/fonts/" + fontPathOTF);
        }
        if (flutterFiles.contains(altFontPathTTF)) {
            typeface = loadTypefaceFromAsset(typeface, context, "flutter_assets/fonts/" + altFontPathTTF);
        }
        if (flutterFiles.contains(altFontPathOTF)) {
            typeface = loadTypefaceFromAsset(typeface, context, "flutter_assets/fonts/" + altFontPathOTF);
        }

        // Font resources are consulted only when no asset yielded a typeface.
        if (typeface == null) {
            try {
                // getIdentifier returns 0 when the application package has no font resource with
                // that name.
                int fontId = context.getApplicationContext().getResources().getIdentifier(resourceFontName, "font", context.getApplicationContext().getPackageName());
                if (fontId == 0) {
                    Log.e("Fonts", "Could not find font with font family: " + fontFamily + " and weight: " + fontWeight + ". Using default font instead");
                    // The fallback is the hv_muli font resource. If it is absent too, fontId stays
                    // 0 and getFont throws Resources.NotFoundException, which is caught below.
                    fontId = context.getApplicationContext().getResources().getIdentifier("hv_muli", "font", context.getApplicationContext().getPackageName());
                }
                typeface = ResourcesCompat.getFont(context, fontId);
            } catch (Resources.NotFoundException e) {
                // After a missing resource the typeface stays null, so the caller receives null.
                ErrorUtils.getStackTrace(e);
            }
        }
        return typeface;
    }

    // Only loads the asset when no typeface has been found yet.
    private static Typeface loadTypefaceFromAsset(Typeface typeface, Context context, String fontPath) {
        // The typeface parameter carries the result so far: a non-null value skips the load
        // entirely.
        if (typeface == null) {
            try {
                // createFromAsset throws a RuntimeException when the file cannot be read as a
                // font. Catching it keeps null, so the next candidate is still tried.
                typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
            } catch (RuntimeException e) {
                ErrorUtils.getStackTrace(e);
            }
        }
        return typeface;
    }

    /**
     * Same two-field gate and lookup as the secondary button font.
     */
    public static void applyPrimaryButtonTextFont(Button button, Context context) {
        UIFont font = getUiConfig().getFonts();
        UIFontWeight fontWeight = getUiConfig().getFontWeight();
        if (!StringUtils.isNullOrEmpty(font.getPrimaryButtonTextFont())
                && !StringUtils.isNullOrEmpty(fontWeight.getPrimaryButtonTextWeight())) {
            button.setTypeface(loadTypeface(context,
                    font.getPrimaryButtonTextFont(), fontWeight.getPrimaryButtonTextWeight()));
        }
    }

    /**
     * Reads the config through the SDK singleton on every call and substitutes a new UIConfig when
     * none is set, so callers never get a null UIConfig. Nested parts such as colors or alignment
     * are whatever that object returns.
     */
    private static UIConfig getUiConfig() {
        UIConfig uiConfig = HyperSnapSDK.getInstance().getHyperSnapSDKConfig().getUiConfig();
        if (uiConfig == null) {
            uiConfig = new UIConfig();
        }
        return uiConfig;
    }

    /**
     * Returns "" when the config has no animation section; otherwise returns the configured value
     * without any check.
     */
    public static String getFaceSuccessAnimation() {
        if (getUiConfig().getAnimation() != null) {
            return getUiConfig().getAnimation().getFaceSuccessLottie();
        } else {
            return "";
        }
    }

    public static String getFaceProcessingAnimation() {
        if (getUiConfig().getAnimation() != null) {
            return getUiConfig().getAnimation().getFaceProcessingLottie();
        } else {
            return "";
        }
    }

    public static String getFaceInstructionAnimation() {
        if (getUiConfig().getAnimation() != null) {
            return getUiConfig().getAnimation().getFaceInstructionLottie();
        } else {
            return "";
        }
    }

    public static String getFaceFailureAnimation() {
        if (getUiConfig().getAnimation() != null) {
            return getUiConfig().getAnimation().getFaceFailureLottie();
        } else {
            return "";
        }
    }

    /**
     * Same rule: "" without an animation section, otherwise the configured value as is.
     */
    public static String getDocumentInstructionAnimation() {
        if (getUiConfig().getAnimation() != null) {
            return getUiConfig().getAnimation().getDocumentInstructionLottie();
        } else {
            return "";
        }
    }

    public static String getDocumentProcessingAnimation() {
        if (getUiConfig().getAnimation() != null) {
            return getUiConfig().getAnimation().getDocumentProcessingLottie();
        } else {
            return "";
        }
    }

    public static String getDocumentSuccessAnimation() {
        if (getUiConfig().getAnimation() != null) {
            return getUiConfig().getAnimation().getDocumentSuccessLottie();
        } else {
            return "";
        }
    }

    public static String getDocumentFailureAnimation() {
        if (getUiConfig().getAnimation() != null) {
            return getUiConfig().getAnimation().getDocumentFailureLottie();
        } else {
            return "";
        }
    }

    /**
     * QR instruction animation, with the same empty-string fallback.
     */
    public static String getQrInstructionAnimation() {
        if (getUiConfig().getAnimation() != null) {
            return getUiConfig().getAnimation().getQrInstruction();
        } else {
            return "";
        }
    }

    public static String getEndStateSuccessAnimation() {
        if (getUiConfig().getAnimation() != null) {
            return getUiConfig().getAnimation().getEndStateSuccess();
        } else {
            return "";
        }
    }

    public static String getUploadFailureAnimation() {
        if (getUiConfig().getAnimation() != null) {
            return getUiConfig().getAnimation().getUploadFailure();
        } else {
            return "";
        }
    }

    /**
     * End-state failure animation; "" when no animation section exists.
     */
    public static String getEndStateFailureAnimation() {
        if (getUiConfig().getAnimation() != null) {
            return getUiConfig().getAnimation().getEndStateFailure();
        } else {
            return "";
        }
    }

    /**
     * Same fallback for the processing end state; each getter reads the config twice, so both
     * reads see the current config.
     */
    public static String getEndStateProcessingAnimation() {
        if (getUiConfig().getAnimation() != null) {
            return getUiConfig().getAnimation().getEndStateProcessing();
        } else {
            return "";
        }
    }

}
