/*
 * Holds a recognition response shaped as a list of net_asr records, each exposed through getters
 * only. The fields are package-private and have no setters, so only code in this package or
 * reflection can fill them.
 */
package com.dravavio.voice.bean;

import java.util.List;

public class UVoiceEntity {

  List<net_asr> net_asr;

  public List<UVoiceEntity.net_asr> getNet_asr() {
    return net_asr;
  }

  /**
   * A non-static inner class, so each instance belongs to an enclosing UVoiceEntity; every value,
   * including the speech start and end points, is kept as a String.
   */
  public class net_asr {
    String engine_mode;

    String last_result;
    String recognition_result;
    String result_type;
    String returnCode;
    String sessionID;

    String speechEndPoint;
    String speechStartPoint;

    public String getEngine_mode() {
      return engine_mode;
    }

    public String getLast_result() {
      return last_result;
    }

    public String getRecognition_result() {
      return recognition_result;
    }

    public String getResult_type() {
      return result_type;
    }

    public String getReturnCode() {
      return returnCode;
    }

    public String getSessionID() {
      return sessionID;
    }

    public String getSpeechEndPoint() {
      return speechEndPoint;
    }

    public String getSpeechStartPoint() {
      return speechStartPoint;
    }
  }
}
