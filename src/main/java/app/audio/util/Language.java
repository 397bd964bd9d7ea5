package app.audio.util;

/**
 * Recognition language of the local engines. NULL means "not set": callers then keep their own
 * language.
 */
public enum Language {
    MANDARIN("mandarin"),
    ENGLISH("english"),
    CANTONESE("cantonese"),
    NULL("");

    private final String value;

    Language(String value) {
        this.value = value;
    }

    /**
     * Maps a language name ("mandarin", "english", "cantonese", any case) to its constant; anything
     * else gives NULL.
     */
    public static Language parse(String name) {
        if (name != null) {
            String n = name.trim();
            for (Language language : values()) {
                if (language != NULL && language.value.equalsIgnoreCase(n)) {
                    return language;
                }
            }
        }
        return NULL;
    }

    @Override
    public String toString() {
        return value;
    }
}
