/*
 * Fixed list of translator languages, each constant pairing a request code with an English display
 * name.
 */
package stark.common.other;

/**
 * A language of the translator: the code the translation server takes and the name shown.
 */
public enum LanCode {
    AUTO("auto", "Auto detect"),
    ZH("zh", "Chinese"),
    EN("en", "English"),
    JP("jp", "Japanese"),
    KOR("kor", "Korean"),
    FRA("fra", "French"),
    SPA("spa", "Spanish"),
    DE("de", "German"),
    RU("ru", "Russian"),
    IT("it", "Italian"),
    PT("pt", "Portuguese"),
    TH("th", "Thai"),
    ARA("ara", "Arabic"),
    VIE("vie", "Vietnamese"),
    CHT("cht", "Traditional Chinese");

    /**
     * Both fields are set once in the constructor and never change.
     */
    private final String code;
    private final String name;

    LanCode(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * The value sent in requests, e.g. JP gives "jp".
     */
    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
