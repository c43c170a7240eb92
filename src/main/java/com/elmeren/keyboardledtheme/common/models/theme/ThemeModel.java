/*
 * Builds and carries a whole keyboard theme: ids, name, category, font and the nested background,
 * key, popup and menu bar parts, each mapped to a JSON key by Gson. Both converting factories
 * start from createThemeModelDefault, which attaches fresh nested objects, and then overwrite only
 * background, LED, id and name values, so font, category, popup and menu bar keep their defaults.
 * createThemeModel copies an edit model's values, while createThemeModelFromOld converts a stored
 * ArtEntity and rescales its numbers.
 */
package com.elmeren.keyboardledtheme.common.models.theme;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.common.models.EditThemeModel;
import com.elmeren.keyboardledtheme.data.local.entity.ArtEntity;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import timber.log.Timber;

public class ThemeModel  {

    /**
     * JSON keys come from SerializedName, not field names, so renaming a field does not change the
     * JSON.
     */
    @SerializedName("id_theme")
    @Expose
    private String id_theme;
    @SerializedName("theme_name")
    @Expose
    private String theme_name;
    /**
     * An int, so a key missing from the JSON leaves it at 0.
     */
    @SerializedName("id_category")
    @Expose
    private int id_category;
    @SerializedName("category_name")
    @Expose
    private String category_name;
    @SerializedName("font")
    @Expose
    private String font;
    @SerializedName("background")
    @Expose
    private Background background;
    @SerializedName("key")
    @Expose
    private Key key;
    @SerializedName("popup")
    @Expose
    private Popup popup;
    @SerializedName("menu_bar")
    @Expose
    private MenuBar menuBar;



    /**
     * Passes the edit model's background image, color and degree and its LED values straight to
     * the setters; only alpha goes through CommonUtil.convertAlpha. The id comes from the edit
     * model but the name from the themeName argument.
     */
    public static ThemeModel createThemeModel(EditThemeModel editThemeModel, String themeName) {
        ThemeModel themeModel = createThemeModelDefault();
        themeModel.getBackground().setBackgroundImage(editThemeModel.getBackgroundName());
        themeModel.getBackground().setBackgroundColor(editThemeModel.getBackgroundColor());
        themeModel.getKey().getLed().setColors(editThemeModel.getColor());
        themeModel.getKey().getLed().setStyle(editThemeModel.getType());

        themeModel.getKey().getLed().setAlpha(CommonUtil.convertAlpha(editThemeModel.getAlpha()));
        themeModel.getKey().getLed().setRange((editThemeModel.getRange()));
        themeModel.getKey().getLed().setSpeed((editThemeModel.getSpeed()));
        themeModel.getKey().getLed().setRadius((editThemeModel.getRadius()));
        themeModel.getKey().getLed().setStyleLed(editThemeModel.getTypeLed());
        themeModel.getKey().getLed().setStrokeWidth((editThemeModel.getStrokeWidth()));
        themeModel.getBackground().setDegree((editThemeModel.getDegree()));
        themeModel.setIdTheme(editThemeModel.getIdTheme());
        themeModel.setThemeName(themeName);
        return themeModel;
    }

    /**
     * backgroundName, art.colors, art.style and art.styleLed must be non-null, and styleLed must
     * parse as an int, or Integer.parseInt throws NumberFormatException.
     */
    public static ThemeModel createThemeModelFromOld(String idTheme, String themeName, String backgroundName, ArtEntity art) {
        ThemeModel themeModel = createThemeModelDefault();
        Timber.d("createThemeModel %s", themeModel);

        themeModel.getBackground().setBackgroundImage(backgroundName);

        // A backgroundName of "0" takes the color from the entity; any other name sets the color
        // to the four-letter text "null", not a Java null.
        if (backgroundName.equals("0")) {
            themeModel.getBackground().setBackgroundColor(CommonUtil.formatColor(art.backgroundColor));
        } else themeModel.getBackground().setBackgroundColor("null");

        // Colors arrive separated by ';'. With two or fewer entries, such as "x;y" or an empty
        // string, the default list below is kept.
        String colors[] = art.colors.split(";");
        StringBuilder color = new StringBuilder("#FF0000,#FFFF00,#00FF00,#0000FF,#00FFFF,#FF00FF,#FF0000");
        if (colors.length > 2) {
            color = new StringBuilder();
            color.append(CommonUtil.formatColor(colors[0]));
            for (int i = 1; i < colors.length; i++) {
                color.append(",").append(CommonUtil.formatColor(colors[i]));
            }
            // these LED styles repeat the first color at the end
            switch (Integer.parseInt(art.styleLed)) {
                // With styleLed 1, 3, 6 or 8, "x;y;z" ends as x,y,z,x, each formatted; any other
                // value leaves x,y,z.
                case 1:
                case 3:
                case 6:
                case 8:
                    color.append(",").append(CommonUtil.formatColor(colors[0]));
            }
        }
        themeModel.getKey().getLed().setColors(color.toString());
        themeModel.getKey().getLed().setStyle(art.style);
        // Stroke-style themes add 155 to the stored alpha, so 50 becomes 205; other styles keep
        // it.
        float alpha = art.alpha;
        if (art.style.equals("style_stroke")) alpha += 155;
        themeModel.getKey().getLed().setAlpha(alpha);
        themeModel.getKey().getLed().setRange(art.range);
        themeModel.getKey().getLed().setSpeed(art.speed);
        // Stored radius is divided by 50, so 100 becomes 2.0.
        themeModel.getKey().getLed().setRadius(art.radius / 50f);
        themeModel.getKey().getLed().setStyleLed(Integer.parseInt(art.styleLed));

        // Multiplies by the display density read through the App instance, then divides by 50:
        // width 50 at density 2.0 gives 2.0.
        float strokeWidth = (App.getInstance().getResources().getDisplayMetrics().density * art.strokeWidth) / 50;
        themeModel.getKey().getLed().setStrokeWidth(strokeWidth);
        themeModel.setIdTheme(idTheme);
        themeModel.setThemeName(themeName);
        return themeModel;
    }

    /**
     * Every call builds new nested objects, so callers may change a result's parts without
     * touching other themes.
     */
    public static ThemeModel createThemeModelDefault() {
        ThemeModel themeModel = new ThemeModel();

        themeModel.setIdTheme("0");
        themeModel.setThemeName("Pro keyboard");
        themeModel.setIdCategory(1000);
        themeModel.setCategoryName("LED");
        themeModel.setFont("fonts/segoeui.TTF");

        Background mBackground = new Background("0xFF000000", "https://image.freepik.com/free-vector/outer-space-background-vector-illustration_94250-11.jpg", "0xFF56DDD5", "0xFF00AAFF", 90);

        Text mTextKey = new Text("key_text.9.png", "key_text_pressed.9.png", "0xFFFFFFFF", "0xFFFFFFFF");
        Number mNumberKey = new Number("key_number.9.png", "key_number_pressed.9.png", "0xFFFFFFFF", "0xFFFFFFFF");
        Special mSpecialKey = new Special("key_special.9.png", "key_special_pressed.9.png", "0xFFFFFFFF", "0xFFFFFFFF");

        // This color list is the same one createThemeModelFromOld falls back to.
        Led mLed = new Led(
                150f,
                "#FF0000,#FFFF00,#00FF00,#0000FF,#00FFFF,#FF00FF,#FF0000",
                50f,
                1f,
                50f,
                50f,
                4f,
                "style_none",1);

        Key mKey = new Key(mTextKey, mNumberKey, mSpecialKey, mLed);


        Preview mPreview = new Preview("0xFF31C7E7", "0xFFC0C0C0", "bg_key_popup.png", "70dp", "70dp");
        MinKeyboard mMinKeyboard = new MinKeyboard("bg_key_longpress.9.png", "0xFFC0C0C0", "0xFF31C7E7");

        Popup mPopup = new Popup(mPreview, mMinKeyboard);

        Menu mMenu = new Menu("0x1AFFFFFF", "0x1AFFFFFF", "0xFFFFFFFF", "0xFF56DDD5");

        MenuBar mMenuBar = new MenuBar("0x1AFFFFFF", "0xFFFFFFFF", "0xFFFFFFFF", "0xFF56DDD5", "0xFFFFFFFF", "0xFFFFFFFF", "0xFFFFFFFF", "0xFFFFFFFF", mMenu);


        // Attaching the parts here is what lets the other factories call getBackground() and
        // getKey().getLed() without getting null.
        themeModel.setBackground(mBackground);
        themeModel.setKey(mKey);
        themeModel.setPopup(mPopup);
        themeModel.setMenuBar(mMenuBar);

        return themeModel;
    }


    public String getIdTheme() {
        return id_theme;
    }

    public void setIdTheme(String idTheme) {
        this.id_theme = idTheme;
    }

    public String getThemeName() {
        return theme_name;
    }

    public void setThemeName(String themeName) {
        this.theme_name = themeName;
    }

    public int getIdCategory() {
        return id_category;
    }

    public void setIdCategory(int idCategory) {
        this.id_category = idCategory;
    }

    public String getCategoryName() {
        return category_name;
    }

    public void setCategoryName(String categoryName) {
        this.category_name = categoryName;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public Background getBackground() {
        return background;
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    public Key getKey() {
        return key;
    }

    public void setKey(Key key) {
        this.key = key;
    }

    public Popup getPopup() {
        return popup;
    }

    public void setPopup(Popup popup) {
        this.popup = popup;
    }

    public MenuBar getMenuBar() {
        return menuBar;
    }

    public void setMenuBar(MenuBar menuBar) {
        this.menuBar = menuBar;
    }

}
