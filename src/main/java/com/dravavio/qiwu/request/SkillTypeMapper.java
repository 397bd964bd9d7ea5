/*
 * Turns a received message into integer codes: a score for one specific title, and a message type.
 * getSearchResultCode derives the type from the search result type first, then the title, and
 * finally the service name through mapServiceToType. mapServiceToType maps the service string to
 * an index and then the index to a type, returning 1 for anything unmatched.
 */
package com.dravavio.qiwu.request;

import android.text.TextUtils;

import com.dravavio.qiwu.bean.skillbean.MsgEntity;

public class SkillTypeMapper {
    /**
     * Returns 300000 only when the title equals "rookie智能导购" and 0 otherwise. A null data or null
     * title throws NullPointerException, because a switch on a String dereferences it.
     */
    public static int rookieTitleScore(MsgEntity entity) {
        int score;
        switch (entity.getData().getTitle()) {
            case "rookie智能导购":
                score = 300000;
                break;
            default:
                score = 0;
                break;
        }

        return score;
    }

    /**
     * Order of precedence: searchResultType 200101 yields 15 whatever the title or service.
     * Otherwise the "rookie智能导购" title yields 27, and otherwise the service is mapped. An empty or
     * null title skips the service lookup and leaves 1.
     */
    public static int getSearchResultCode(MsgEntity entity) {
        int code = 1;
        if (entity.getData().getSearchResultType() == 200101)
            code = 15;
        if (code == 1) {
            if (!TextUtils.isEmpty(entity.getData().getTitle())) {
                switch (entity.getData().getTitle()) {
                    case "rookie智能导购":
                        code = 27;
                        break;
                    default:
                        break;
                }
                // mapServiceToType returns 1 for unknown services, so the code stays 1 when
                // nothing matches, for example with service "FOO".
                if (code == 1) {
                    code = mapServiceToType(entity.getService(), 1);
                }
            }
        }
        return code;
    }

    // Maps the service name to an intermediate index, then the index to the message type
    public static int mapServiceToType(String service, int default_value) {
        // An empty or null service returns 1 at once, the same value unknown names reach at the
        // end.
        if (TextUtils.isEmpty(service)) return 1;

        int result;
        // This switch only assigns indices. Unknown names become -1, which none of the later
        // branches match.
        switch (service) {
            case "NAVICAR":
                result = 0;
                break;
            case "WEATHER":
                result = 1;
                break;
            case "CALL":
                result = 2;
                break;
            case "SAVECONTACT":
                result = 3;
                break;
            case "RECHARGE":
                result = 4;
                break;
            case "ERRAND":
                result = 5;
                break;
            case "NAVIGATION":
                result = 6;
                break;
            case "FLIGHT":
                result = 7;
                break;
            case "TRAIN":
                result = 8;
                break;
            case "HOTEL":
                result = 9;
                break;
            case "MOVIE":
                result = 10;
                break;
            case "HOROSCOPE":
                result = 11;
                break;
            case "TAXI":
                result = 12;
                break;
            case "MUSIC":
                result = 13;
                break;
            case "AUDIO":
                result = 14;
                break;
            case "GENERAL_CONTROL":
                result = 15;
                break;
            case "NEWS":
                result = 16;
                break;
            case "REMINDER":
                result = 17;
                break;
            case "WECHAT":
                result = 18;
                break;
            case "TAKEAWAY":
                result = 19;
                break;
            case "JIAOYOU_RECOMMEND":
                result = 20;
                break;
            case "SOUNDHOUND":
                result = 21;
                break;
            case "DRIVING":
                result = 22;
                break;
            case "SCENIC":
                result = 23;
                break;
            case "FOOD":
                result = 24;
                break;
            case "SMART_HOME":
                result = 25;
                break;
            case "NOTICE":
                result = 26;
                break;
            case "ABSTRACT_JIAOYOU_GAMES":
                result = 27;
                break;
            case "MUSIC_NLU":
                result = 28;
                break;
            case "BUSINESS_BOTS":
                result = 29;
                break;
            case "FUNCTION_RECOMMEND":
                result = 30;
                break;
            case "EMOTION_RECOMMEND":
                result = 31;
                break;
            case "RECOMMEND_BOTS":
                result = 32;
                break;
            case "SUBPRIME_BOTS":
                result = 33;
                break;
            case "TOPIC_CHAT":
                result = 34;
                break;
            case "FREE_CHAT":
                result = 35;
                break;
            case "CHANGE_OR_REFUND":
                result = 36;
                break;
            case "REQUEST_INVOICE":
                result = 37;
                break;
            case "AUDIO_CPS":
                result = 38;
                break;
            case "NLU_PLANEINFO":
                result = 39;
                break;
            case "NLU_CAR_GAS":
                result = 40;
                break;
            case "NLU_CAR_PARK":
                result = 41;
                break;
            case "NLU_CAR_WASH":
                result = 42;
                break;
            case "NLU_CAR_REPAIR":
                result = 43;
                break;
            case "NLU_DRIVING":
                result = 44;
                break;
            case "NLU_FLIGHT":
                result = 45;
                break;
            case "NLU_HOTEL":
                result = 46;
                break;
            case "NLU_TRAIN":
                result = 47;
                break;
            case "NLU_TAXI":
                result = 48;
                break;
            case "NLU_SCENIC":
                result = 49;
                break;
            case "NLU_MOVIE":
                result = 50;
                break;
            case "NLU_FOOD":
                result = 51;
                break;
            case "NLU_TAKEAWAY":
                result = 52;
                break;
            case "NLU_WECHAT_GATHER":
                result = 53;
                break;
            default:
                result = -1;
                break;
        }
        // The nested ifs and switches form a single lookup from index to type, and several indices
        // share a type. NAVICAR (0) and NAVIGATION (6) both give 4; JIAOYOU_RECOMMEND (20), NOTICE
        // (26) and ABSTRACT_JIAOYOU_GAMES (27) all give 15.
        if (result != 0) {
            if (result != 1) {
                if (result != 2) {
                    if (result != 19) {
                        if (result != 20) {
                            if (result != 34) {
                                // Worked example: TAXI is index 12. It misses cases 4 to 10 here,
                                // falls to the default, and returns 5 from the next switch.
                                switch (result) {
                                    case 4:
                                        return 19;
                                    case 5:
                                        return 20;
                                    case 6:
                                        return 4;
                                    case 7:
                                        return 2;
                                    case 8:
                                        return 3;
                                    case 9:
                                        return 7;
                                    case 10:
                                        return 25;
                                    default:
                                        switch (result) {
                                            case 12:
                                                return 5;
                                            case 13:
                                                return 13;
                                            case 14:
                                                return 29;
                                            case 15:
                                                return 48;
                                            default:
                                                // NOTICE and ABSTRACT_JIAOYOU_GAMES share one case
                                                // body. An index listed in no switch, such as
                                                // SAVECONTACT's 3 or the NLU_ services' 39 to 53,
                                                // passes through every switch and reaches the final
                                                // return.
                                                switch (result) {
                                                    case 22:
                                                        return 6;
                                                    case 23:
                                                        return 8;
                                                    case 24:
                                                        return 9;
                                                    case 25:
                                                        return 23;
                                                    case 26:
                                                    case 27:
                                                        return 15;
                                                }
                                        }
                                }
                            } else {
                                return 28;
                            }
                        } else {
                            return 15;
                        }
                    } else {
                        return 22;
                    }
                } else {
                    return 16;
                }
            } else {
                return 10;
            }
        } else {
            return 4;
        }
        // Index 11 (HOROSCOPE), 16 to 18, 21, 28 to 33 and 35 upward all end here with 1, the same
        // as an unknown name's -1.
        return 1;
    }
}
