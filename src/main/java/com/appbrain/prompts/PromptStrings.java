/*
 * Returns prompt text for a numeric text index and a language code, falling back to English. A
 * fixed English array defines the index order. A static initializer fills a map from language code
 * to an array of the same length and order, once, when the class is initialized.
 * getLocalizedString first rewrites two older language codes to their current forms. It then picks
 * that language's array, or the English one for an unknown code, and falls back per entry when the
 * chosen array holds null at the requested index. Callers must pass an index within the English
 * array's bounds.
 */
package com.appbrain.prompts;

import java.util.HashMap;
import java.util.Map;

/**
 * Manages translated strings in various languages
 */
public final class PromptStrings {

    // keep the order in sync with the translations!
    static private final String[] defaultStrings = {
        "Yes!",
        "More free apps",
        "Download",
        "Get more great apps for your phone",
        "Would you like more free apps?",
        "There are some great free apps waiting for you!",
        "Download now",
        "Download today's free app offers",
        "Download the best free apps",
        "Not now",
        "Thank you for using our app!"
    };

    /**
     * The map holds String[] values keyed by language code. The map is filled only in the
     * static initializer and never changed afterwards, so later concurrent reads see a fixed map.
     */
    static final private Map<String, String[]> translationsByLanguage = new HashMap<>();

    static {
        // Each array in this block must hold exactly the eleven entries of defaultStrings, at the
        // same positions. Lookup indexes the chosen array directly, so a shorter array would throw
        // for high indexes instead of falling back, and a shifted entry would show the wrong text.
        // Keys are plain lowercase two-letter codes, so a caller passing an upper-case or
        // region-tagged code gets English.
        translationsByLanguage.put("zh", new String[] {
            "\u662f!",
            "\u66f4\u591a\u514d\u8d39\u5e94\u7528\u7a0b\u5e8f",
            "\u4e0b\u8f7d",
            "\u83b7\u53d6\u66f4\u591a\u51fa\u8272\u7684\u624b\u673a\u5e94\u7528\u7a0b\u5e8f",
            "\u60f3\u8981\u66f4\u591a\u514d\u8d39\u5e94\u7528\u7a0b\u5e8f\u5417\uff1f",
            "\u6709\u4e00\u4e9b\u51fa\u8272\u7684\u514d\u8d39\u5e94\u7528\u7a0b"
                + "\u5e8f\u7b49\u7740\u4f60\uff01",
            "\u7acb\u5373\u4e0b\u8f7d",
            "\u4e0b\u8f7d\u4eca\u5929\u63d0\u4f9b\u7684\u514d\u8d39\u5e94\u7528"
                + "\u7a0b\u5e8f",
            "\u4e0b\u8f7d\u6700\u4f73\u7684\u514d\u8d39\u5e94\u7528\u7a0b\u5e8f",
            "\u73b0\u5728\u4e0d",
            "\u611f\u8c22\u4f60\u4f7f\u7528\u6211\u4eec\u7684\u5e94\u7528\u7a0b\u5e8f\uff01",
        });
        // Non-ASCII characters in these tables are written as Unicode escapes, which Java resolves
        // at compile time. Each element is therefore an ordinary string, and the source does not
        // depend on the file's encoding.
        translationsByLanguage.put("it", new String[] {
            "S\u00ec!",
            "Altre app gratuite",
            "Scarica",
            "Scopri altre fantastiche app per il tuo telefono",
            "Vorresti altre app gratuite?",
            "Ci sono fantastiche app gratuite che ti aspettano!",
            "Scarica subito",
            "Scarica le offerte di oggi delle app gratuite",
            "Scarica le pi\u00f9 belle app gratuite",
            "Non ora",
            "Grazie per aver utilizzato questa app!",
        });
        // Calling put again with an existing key would replace that table, so each language code
        // must appear only once in this block. All sixteen keys shown are distinct.
        translationsByLanguage.put("tr", new String[] {
            "Evet!",
            "Bedava uygulamalar",
            "\u0130ndir",
            "Telefonunuz i\u00e7in harika uygulamalar edinin",
            "Ba\u015fka bedava uygulama ister misiniz?",
            "Sizi bekleyen harika uygulamalar var!",
            "\u015eimdi indirin",
            "Bug\u00fcne \u00f6zel bedava uygulamalar\u0131 indirin",
            "En iyi bedava uygulamalar\u0131 indirin",
            "\u015eimdi de\u011fil",
            "Uyg. kulland\u0131\u011f\u0131n\u0131z i\u00e7in te\u015fekk\u00fcrler!",
        });
        // The order of the put calls has no effect on lookup, since HashMap retrieval is by key
        // alone. The static initializer completes before any call to getLocalizedString can read
        // the map.
        translationsByLanguage.put("ko", new String[] {
            "\uc608!",
            "\ub354 \ub9ce\uc740 \ubb34\ub8cc \uc571",
            "\ub2e4\uc6b4\ub85c\ub4dc",
            "\ud3f0\uc5d0 \ub354 \ub9ce\uc740 \uba4b\uc9c4 \uc571\uc744 \ubc1b\uc73c\uc138\uc694",
            "\ub354 \ub9ce\uc740 \ubb34\ub8cc \uc571\uc744 \uc6d0\ud558\uc2ed\ub2c8\uae4c?",
            "\uba4b\uc9c4 \ubb34\ub8cc \uc571\ub4e4\uc774 \uc5ec\ub7ec\ubd84\uc744 \uae30\ub2e4\ub9ac\uace0 \uc788\uc2b5\ub2c8\ub2e4!",
            "\uc9c0\uae08 \ub2e4\uc6b4\ub85c\ub4dc",
            "\uc624\ub298\uc758 \ubb34\ub8cc \uc571 \ub2e4\uc6b4\ub85c\ub4dc",
            "\ucd5c\uace0\uc758 \ubb34\ub8cc \uc571 \ub2e4\uc6b4\ub85c\ub4dc",
            "\ub2e4\uc74c\uc5d0",
            "\uc800\ud76c \uc571\uc744 \uc774\uc6a9\ud574\uc8fc\uc154\uc11c \uac10\uc0ac\ud569\ub2c8\ub2e4!",
        });
        // Several elements here span lines joined with +. Each group up to the next comma is a
        // single compile-time constant, so this table still counts eleven entries. A stray comma
        // inside such a group would split one text into two and shift every later index by one.
        translationsByLanguage.put("ar", new String[] {
            "\u0646\u0639\u0645!\u200f",
            "\u0627\u0644\u0645\u0632\u064a\u062f \u0645\u0646 \u0627\u0644"
                + "\u062a\u0637\u0628\u064a\u0642\u0627\u062a \u0627\u0644"
                + "\u0645\u062c\u0627\u0646\u064a\u0629",
            "\u062a\u0646\u0632\u064a\u0644",
            "\u0627\u062d\u0635\u0644 \u0639\u0644\u0649 \u0627\u0644\u0645\u0632\u064a\u062f "
                + "\u0645\u0646 \u0627\u0644\u062a\u0637\u0628\u064a\u0642\u0627\u062a "
                + "\u0627\u0644\u0631\u0627\u0626\u0639\u0629 \u0644\u0647\u0627\u062a\u0641\u0643",
            "\u0647\u0644 \u062a\u0631\u063a\u0628 \u0641\u064a \u0627\u0644"
                + "\u0645\u0632\u064a\u062f \u0645\u0646 "
                + "\u0627\u0644\u062a\u0637\u0628\u064a\u0642\u0627\u062a "
                + "\u0627\u0644\u0645\u062c\u0627\u0646\u064a\u0629\u061f",
            "\u0647\u0646\u0627\u0643 \u0627\u0644\u0639\u062f\u064a\u062f "
                + "\u0645\u0646 \u0627\u0644\u062a\u0637\u0628\u064a\u0642\u0627\u062a "
                + "\u0627\u0644\u0645\u062c\u0627\u0646\u064a\u0629 "
                + "\u0628\u0627\u0646\u062a\u0638\u0627\u0631\u0643!\u200f",
            "\u0646\u0632\u0651\u0650\u0644 "
                + "\u0627\u0644\u0622\u0646",
            "\u0646\u0632\u0651\u0650\u0644 "
                + "\u0639\u0631\u0648\u0636 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 "
                + "\u0627\u0644\u0645\u062c\u0627\u0646\u064a\u0629 "
                + "\u0627\u0644\u064a\u0648\u0645",
            "\u0646\u0632\u0651\u0650\u0644 "
                + "\u0623\u0641\u0636\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642\u0627\u062a "
                + "\u0627\u0644\u0645\u062c\u0627\u0646\u064a\u0629",
            "\u0644\u064a\u0633 "
                + "\u0627\u0644\u0622\u0646",
            "\u0646\u0634\u0643\u0631\u0643 "
                + "\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645\u0643 "
                + "\u062a\u0637\u0628\u064a\u0642\u0646\u0627!\u200f",
        });
        // Lookups for the older code iw are rewritten to he before the map is read. This table
        // therefore serves both codes, and no separate iw entry is needed.
        translationsByLanguage.put("he", new String[] {
            "\u05db\u05df!\u200f",
            "\u05e2\u05d5\u05d3 "
                + "\u05d0\u05e4\u05dc\u05d9\u05e7\u05e6\u05d9\u05d5\u05ea "
                + "\u05d7\u05d9\u05e0\u05de\u05d9\u05d5\u05ea",
            "\u05d4\u05d5\u05e8\u05d3",
            "\u05e7\u05d1\u05dc \u05e2\u05d5\u05d3 \u05d0\u05e4\u05dc\u05d9\u05e7\u05e6\u05d9"
                + "\u05d5\u05ea \u05e0\u05d4\u05d3\u05e8\u05d5\u05ea \u05e2\u05d1\u05d5\u05e8 "
                + "\u05d4\u05d8\u05dc\u05e4\u05d5\u05df "
                + "\u05e9\u05dc\u05da",
            "\u05d4\u05d0\u05dd "
                + "\u05d0\u05ea\u05d4 \u05e8\u05d5\u05e6\u05d4 \u05e2\u05d5\u05d3 "
                + "\u05d0\u05e4\u05dc\u05d9\u05e7\u05e6\u05d9\u05d5\u05ea "
                + "\u05d7\u05d9\u05e0\u05de\u05d9\u05d5\u05ea?\u200f",
            "\u05d9\u05e9 \u05dc\u05e0\u05d5 "
                + "\u05d0\u05e4\u05dc\u05d9\u05e7\u05e6\u05d9\u05d5\u05ea "
                + "\u05d7\u05d9\u05e0\u05de\u05d9\u05d5\u05ea "
                + "\u05e0\u05d4\u05d3\u05e8\u05d5\u05ea "
                + "\u05d1\u05e9\u05d1\u05d9\u05dc\u05da!\u200f",
            "\u05d4\u05d5\u05e8\u05d3 "
                + "\u05e2\u05db\u05e9\u05d9\u05d5",
            "\u05d4\u05d5\u05e8\u05d3 "
                + "\u05d0\u05ea \u05d4\u05d0\u05e4\u05dc\u05d9\u05e7\u05e6\u05d9\u05d5\u05ea "
                + "\u05d4\u05d7\u05d9\u05e0\u05de\u05d9\u05d5\u05ea "
                + "\u05e9\u05dc \u05d4\u05d9\u05d5\u05dd",
            "\u05d4\u05d5\u05e8\u05d3 "
                + "\u05d0\u05ea \u05d4\u05d0\u05e4\u05dc\u05d9\u05e7\u05e6\u05d9\u05d5\u05ea "
                + "\u05d4\u05d7\u05d9\u05e0\u05de\u05d9\u05d5\u05ea "
                + "\u05d4\u05d8\u05d5\u05d1\u05d5\u05ea "
                + "\u05d1\u05d9\u05d5\u05ea\u05e8",
            "\u05dc\u05d0 "
                + "\u05e2\u05db\u05e9\u05d9\u05d5",
            "\u05ea\u05d5\u05d3\u05d4 "
                + "\u05e2\u05dc \u05d4\u05e9\u05d9\u05de\u05d5\u05e9 "
                + "\u05d1\u05d0\u05e4\u05dc\u05d9\u05e7\u05e6\u05d9\u05d4 "
                + "\u05e9\u05dc\u05e0\u05d5!\u200f",
        });
        // Each put stores a newly created array that nothing outside this class can reach. The
        // field is private, and getLocalizedString returns only individual strings, never an
        // array.
        translationsByLanguage.put("th", new String[] {
            "\u0e43\u0e0a\u0e48!",
            "\u0e41\u0e2d\u0e1b\u0e1f\u0e23\u0e35"
                + "\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21",
            "\u0e14\u0e32\u0e27\u0e19\u0e4c\u0e42\u0e2b\u0e25\u0e14",
            "\u0e23\u0e31\u0e1a\u0e41\u0e2d\u0e1b\u0e14\u0e35\u0e46 "
                + "\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e43\u0e2b\u0e49\u0e42\u0e17\u0e23\u0e28\u0e31\u0e1e"
                + "\u0e17\u0e4c\u0e04\u0e38\u0e13",
            "\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e41\u0e2d\u0e1b"
                + "\u0e1f\u0e23\u0e35\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e44\u0e2b\u0e21?",
            "\u0e21\u0e35\u0e41\u0e2d\u0e1b\u0e1f\u0e23\u0e35\u0e14\u0e35\u0e46 "
                + "\u0e23\u0e2d\u0e04\u0e38\u0e13\u0e2d\u0e22\u0e39\u0e48!",
            "\u0e14\u0e32\u0e27\u0e19\u0e4c\u0e42\u0e2b\u0e25\u0e14\u0e40"
                + "\u0e25\u0e22",
            "\u0e14\u0e32\u0e27\u0e19\u0e4c\u0e42\u0e2b\u0e25\u0e14\u0e02"
                + "\u0e49\u0e2d\u0e40\u0e2a\u0e19\u0e2d\u0e41\u0e2d\u0e1b"
                + "\u0e1f\u0e23\u0e35\u0e27\u0e31\u0e19\u0e19\u0e35\u0e49",
            "\u0e14\u0e32\u0e27\u0e19\u0e4c\u0e42\u0e2b\u0e25\u0e14"
                + "\u0e2a\u0e38\u0e14\u0e22\u0e2d\u0e14\u0e41\u0e2d\u0e1b\u0e1f\u0e23\u0e35",
            "\u0e15\u0e2d\u0e19\u0e19\u0e35\u0e49\u0e22\u0e31\u0e07",
            "\u0e02\u0e2d\u0e1a\u0e04\u0e38\u0e13\u0e17\u0e35\u0e48\u0e43\u0e0a\u0e49\u0e41\u0e2d\u0e1b"
                + "\u0e40\u0e23\u0e32!",
        });
        // Worked example: getLocalizedString(9, "de") finds this array and returns its element 9,
        // which sits at the same index as the English Not now, as the position rule requires.
        translationsByLanguage.put("de", new String[] {
            "Ja!",
            "Mehr kostenlose Apps",
            "Herunterladen",
            "Hol dir ein paar tolle Apps f\u00fcr dein Handy",
            "Willst Du mehr kostenlose Apps?",
            "Hier warten ein paar coole kostenlose Apps auf Dich!",
            "Jetzt herunterladen",
            "Downloade die kostenlosen App Angebote des Tages",
            "Lad dir die besten kostenlosen Apps runter",
            "Nein",
            "Danke f\u00fcrs Verwenden unserer App!",
        });
        // Also reached through the older code in, which getLocalizedString rewrites to id before
        // lookup. For example, getLocalizedString(6, "in") returns this table's element 6, Unduh
        // sekarang.
        translationsByLanguage.put("id", new String[] {
            "Ya!",
            "Aplikasi gratis lainnya",
            "Unduh",
            "Dapatkan aplikasi hebat lainnya untuk ponsel Anda",
            "Anda ingin aplikasi gratis lainnya?",
            "Ada aplikasi gratis hebat yang menanti Anda!",
            "Unduh sekarang",
            "Unduh penawaran aplikasi gratis hari ini",
            "Unduh aplikasi terbaik",
            "Tidak sekarang",
            "Terima kasih untuk menggunakan aplikasi kami!",
        });
        // This table serves only callers whose code is exactly pt. The map key carries no region,
        // and lookup does no trimming or case folding.
        translationsByLanguage.put("pt", new String[] {
            "Sim!",
            "Mais apps gr\u00e1tis",
            "Baixar",
            "Obtenha mais apps excelentes para seu aparelho",
            "Gostaria de mais apps gr\u00e1tis?",
            "H\u00e1 excelentes apps gr\u00e1tis esperando por voc\u00ea!",
            "Baixar agora",
            "Baixe ofertas de apps gr\u00e1tis de hoje",
            "Baixe os melhores apps gr\u00e1tis",
            "Agora n\u00e3o",
            "Obrigado por usar nosso app!",
        });
        // This table is complete, so for the code sv any index from 0 to 10 resolves here without
        // reaching the English per-entry fallback.
        translationsByLanguage.put("sv", new String[] {
            "Ja!",
            "Fler gratisappar",
            "Ladda ner",
            "Skaffa fler bra appar till din telefon",
            "Vill du ha fler gratisappar?",
            "N\u00e5gra j\u00e4ttebra gratisappar v\u00e4ntar p\u00e5 dig!",
            "Ladda ner nu",
            "Ladda ner dagens gratis apperbjudanden",
            "Ladda ner de b\u00e4sta gratisapparna",
            "Inte nu",
            "Tack f\u00f6r att du anv\u00e4nder v\u00e5r app!",
        });
        // Worked example: getLocalizedString(2, "fr") returns element 2 of this array rather than
        // the English Download, because that element is non-null.
        translationsByLanguage.put("fr", new String[] {
            "Oui!",
            "Plus d'applis",
            "Installer",
            "Trouvez plus d'applis g\u00e9niales pour votre t\u00e9l\u00e9phone",
            "Voulez-vous plus d'applis gratuites?",
            "Des applis g\u00e9niales vous attendent!",
            "Installer maintenant",
            "T\u00e9l\u00e9chargez les meilleures applis d'aujourd'hui",
            "Installez les meilleures applis gratuites",
            "Pas maintenant",
            "Merci d'avoir utilis\u00e9 notre application!",
        });
        // Lines joined with + here form one element each. Counting only the commas that end each
        // group gives the required eleven entries, with element 10 last.
        translationsByLanguage.put("ru", new String[] {
            "\u0414\u0430!",
            "\u0411\u043E\u043B\u044C\u0448\u0435 \u043F\u0440\u0438\u043B\u043E\u0436"
                + "\u0435\u043D\u0438\u0439",
            "\u0421\u043A\u0430\u0447\u0430\u0442\u044C",
            "\u041F\u043E\u043B\u0443\u0447\u0438 \u0431\u043E\u043B\u044C\u0448\u0435 \u043A"
                + "\u043B\u0430\u0441\u0441\u043D\u044B\u0445 \u043F\u0440\u0438\u043B\u043E\u0436"
                + "\u0435\u043D\u0438\u0439 \u0434\u043B\u044F \u0441\u0432\u043E\u0435\u0433\u043E "
                + "\u0442\u0435\u043B\u0435\u0444\u043E\u043D\u0430!",
            "\u0422\u044B \u0431\u044B \u0445\u043E\u0442\u0435\u043B \u043F\u043E\u043B"
                + "\u0443\u0447\u0430\u0442\u044C \u0434\u0440\u0443\u0433\u0438\u0435 "
                + "\u0431\u0435\u0441\u043F\u043B\u0430\u0442\u043D\u044B\u0435 "
                + "\u043F\u0440\u043E\u0433\u0440\u0430\u043C\u043C\u044B?",
            "\u0422\u0435\u0431\u044F \u0436\u0434\u0443\u0442 \u043A\u043B\u0430\u0441"
                + "\u0441\u043D\u044B\u0435 \u0431\u0435\u0441\u043F\u043B\u0430\u0442\u043D\u044B"
                + "\u0435 \u043F\u0440\u0438\u043B\u043E\u0436\u0435\u043D\u0438\u044F!",
            "\u0421\u043A\u0430\u0447\u0430\u0442\u044C "
                + "\u0441\u0435\u0439\u0447\u0430\u0441",
            "C\u043A\u0430\u0447\u0430\u0439 "
                + "\u0441\u0435\u0433\u043E\u0434\u043D\u044F "
                + "\u0431\u0435\u0441\u043F\u043B\u0430\u0442\u043D\u044B\u0435 \u043F\u0440"
                + "\u0438\u043B\u043E\u0436\u0435\u043D\u0438\u044F",
            "\u0421\u043A\u0430\u0447\u0430\u0439 "
                + "\u043B\u0443\u0447\u0448\u0438\u0435 "
                + "\u0431\u0435\u0441\u043F\u043B\u0430\u043D"
                + "\u0442\u044B\u0435 "
                + "\u043F\u0440\u0438\u043B\u043E\u0436\u0435"
                + "\u043D\u0438\u044F",
            "\u041D\u0435 "
                + "\u0441\u0435\u0439\u0447\u0430\u0441",
            "\u0421\u043F\u0430\u0441\u0438\u0431\u043E, \u0447\u0442\u043E "
                + "\u0442\u044B \u0438\u0441\u043F\u043E\u043B\u044C"
                + "\u0437\u0443\u0435\u0448\u044C "
                + "\u043D\u0430\u0448\u0443 "
                + "\u043F\u0440\u043E\u0433\u0440"
                + "\u0430\u043C\u043C\u0443.",
        });
        // Also complete at eleven entries. For instance, getLocalizedString(3, "es") indexes this
        // array directly, and the null check after it does not trigger.
        translationsByLanguage.put("es", new String[] {
            "\u00A1S\u00ED!",
            "M\u00E1s aplicaciones gratis",
            "Descargar",
            "Obt\u00E9n m\u00E1s aplicaciones fabulosas para tu tel\u00E9fono",
            "\u00BFTe gustar\u00EDa descargar m\u00E1s aplicaciones gratis?",
            "Hay fabulosas aplicaciones gratis esper\u00E1ndote.",
            "Descargar ahora",
            "Descarga las ofertas de aplicaciones gratis para hoy",
            "Descarga las mejores aplicaciones gratis",
            "Ahora no",
            "\u00A1Gracias por usar nuestra aplicaci\u00F3n!",
        });
        // Strings are returned exactly as stored; lookup does no normalisation, trimming or
        // formatting of any table entry.
        translationsByLanguage.put("ja", new String[] {
            "\u306F\u3044\uFF01",
            "\u4ED6\u306E\u7121\u6599\u30A2\u30D7\u30EA",
            "\u30C0\u30A6\u30F3\u30ED\u30FC\u30C9",
            "\u7D20\u6674\u3057\u3044\u30A2\u30D7\u30EA\u3092\u3082\u3063\u3068\u3042\u306A\u305F\u306E"
                + "\u96FB\u8A71\u306B\u30B2\u30C3\u30C8\u3057\u3088\u3046",
            "\u4ED6\u306E\u7121\u6599\u30A2\u30D7\u30EA\u3092\u8A66\u3055\u308C\u307E\u3059\u304B\uFF1F",
            "\u7121\u6599\u306E\u30A2\u30D7\u30EA\u304C\u3042\u306A\u305F\u3092\u304A\u5F85\u3061"
                + "\u3057\u3066\u304A\u308A\u307E\u3059\uFF01",
            "\u4ECA\u3059\u3050\u30C0\u30A6\u30F3\u30ED\u30FC\u30C9",
            "\u4ECA\u65E5\u306E\u7121\u6599\u30A2\u30D7\u30EA\u3092\u30C0\u30A6\u30F3"
                + "\u30ED\u30FC\u30C9",
            "\u6700\u9AD8\u306E\u7121\u6599\u30A2\u30D7\u30EA\u3092\u30C0\u30A6\u30F3"
                + "\u30ED\u30FC\u30C9",
            "\u5F8C\u3067",
            "\u5F53\u793E\u306E\u30A2\u30D7\u30EA\u3092\u3054\u4F7F\u7528\u9802\u304D\u3042"
                + "\u308A\u304C\u3068\u3046\u3054\u3056\u3044\u307E\u3059\uFF01",
        });
        // Element 2 is null. getLocalizedString sees the null and returns defaultStrings[2]
        // instead, so getLocalizedString(2, "nl") yields Download while every other index yields
        // the stored text. The null placeholder keeps later entries at their correct indexes;
        // omitting it would shift them all down by one.
        translationsByLanguage.put("nl", new String[] {
            "Ja!",
            "Meer gratis apps",
            null,
            "Zet meer goede apps op je telefoon",
            "Wil je meer gratis apps?",
            "Er staan een aantal goede gratis apps voor je klaar!",
            "Download nu",
            "Download de gratis apps van vandaag",
            "Download de beste gratis apps",
            "Niet nu",
            "Dank je voor het gebruiken van onze app!",
        });
    }

    /**
     * @param textType index into the default strings
     * @param language ISO-639-1 language code
     * @return a string in that language. If the translation for that language
     *         is not available, simply returns the English text.
     */
    public static String getLocalizedString(int textType, String language) {
        // convert deprecated codes to new codes
        if ("iw".equals(language)) {
            // Only the local parameter is reassigned. With iw, the he table serves the request, so
            // getLocalizedString(0, "iw") returns element 0 of the he array.
            language = "he";
        }
        // Calling equals on the literal means a null language causes no NullPointerException here.
        // Null passes both checks unchanged and reaches the map lookup below.
        if ("in".equals(language)) {
            // Mapped to id so that one table covers both codes. Any other code, including an
            // unknown one, passes through unchanged.
            language = "id";
        }
        // HashMap.get returns null both for codes not in the map and for a null language, since no
        // null key is ever stored. Both cases are then treated as a missing language.
        String[] translations = translationsByLanguage.get(language);
        // A known language whose array is present skips this branch, even if some of its elements
        // are null; those are handled per entry further down.
        if (translations == null) {
            // English is not a key in the map, so en, any unknown code and null all take this
            // path. For example, getLocalizedString(9, "xx") returns Not now.
            translations = defaultStrings;
        }
        // There is no bounds check. textType must lie between 0 and 10, otherwise this throws
        // ArrayIndexOutOfBoundsException, for an unknown language as well as a known one.
        String result = translations[textType];
        // This is the per-entry fallback. A null element in a language table, as at index 2 of nl,
        // is replaced by the English text at the same index.
        if (result == null) {
            // defaultStrings holds no null element, so after this step the method never returns
            // null for an in-range index.
            result = defaultStrings[textType];
        }
        // The result is one of the stored string constants, returned with no formatting or
        // substitution.
        return result;
    }
}
