// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.LexiconListener): told when a lexicon upload ends.
package com.iflytek.cloud;

public interface LexiconListener {
    void onLexiconUpdated(String lexiconId, SpeechError error);
}
