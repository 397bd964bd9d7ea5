/*
 * Subclass of the imported s0 in which each override shown calls the superclass method of the same
 * name and signature with the same arguments and returns its result untouched, so behavior,
 * threading and return codes all come from the superclass. The only added logic is in the
 * constructor, which hands the superclass the application context instead of whatever context the
 * caller passed. Listener, audio source and wake-up word parameters use this package's
 * WakeupListener, AudioSource and WakeupWord2 types.
 */
package app.error;

import android.content.Context;

import com.altemex.sdk.s0;

import java.util.List;
import java.util.Map;

public class SpeechRecognizer2 extends s0 {

    /**
     * getApplicationContext() is called on the argument, so the superclass never receives the
     * caller's own context; a null context throws NullPointerException before the superclass
     * constructor runs.
     */
    public SpeechRecognizer2(Context context, String type, String apiKey) {
        super(context.getApplicationContext(), type, apiKey);
    }

    @Override
    protected int N() {
        return super.N();
    }
    
    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public int compileGrammar(String grammar, String name, Map<String, List<String>> vocab) {
        return super.compileGrammar(grammar, name, vocab);
    }

    @Override
    public String convertToArabicNumber(String text) {
        return super.convertToArabicNumber(text);
    }

    @Override
    public String getFixEngineVersion() {
        return super.getFixEngineVersion();
    }

    @Override
    public Object getOption(int key) {
        return super.getOption(key);
    }

    @Override
    public String getVersion() {
        return super.getVersion();
    }

    @Override
    public void init(String config) {
        super.init(config);
    }

    /**
     * Unlike the other two insertVocab overloads, the word list comes first and the name second.
     */
    @Override
    public int insertVocab(List<String> words, String name) {
        return super.insertVocab(words, name);
    }

    @Override
    public int insertVocab_ext(String grammar, String name, String vocab) {
        return super.insertVocab_ext(grammar, name, vocab);
    }

    @Override
    public int loadCompiledJsgf(String name, String path) {
        return super.loadCompiledJsgf(name, path);
    }

    @Override
    public int loadGrammar(String name, String path) {
        return super.loadGrammar(name, path);
    }

    @Override
    public int loadGrammarSync(String name, String path) {
        return super.loadGrammarSync(name, path);
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public int setAudioSource(AudioSource audioSource) {
        return super.setAudioSource(audioSource);
    }
    
    /**
     * Takes a WakeupListener, not the RecognitionListener or EngineListener types of this package.
     */
    @Override
    public void setListener(WakeupListener listener) {
        super.setListener(listener);
    }

    @Override
    public String setOnlineWakeupWord(List<String> words) {
        return super.setOnlineWakeupWord(words);
    }

    @Override
    public void setOption(int key, Object value) {
        super.setOption(key, value);
    }

    /**
     * This, updateWakeUpWordListThreshold and setWakeupWord pass WakeupWord2 lists straight
     * through, each entry carrying its own threshold and bounds.
     */
    @Override
    public void setWakeUpWordListThreshold(List<WakeupWord2> words) {
        super.setWakeUpWordListThreshold(words);
    }

    @Override
    public void setWakeupWord(List<WakeupWord2> words) {
        super.setWakeupWord(words);
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void startWakeup() {
        super.startWakeup();
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public int unloadGrammar(String name) {
        return super.unloadGrammar(name);
    }

    @Override
    public void updateWakeUpWordListThreshold(List<WakeupWord2> words) {
        super.updateWakeUpWordListThreshold(words);
    }

    @Override
    public void uploadUserData(Map<Integer, List<String>> data) {
        super.uploadUserData(data);
    }
    
    @Override
    public int compileGrammar(String grammar, String name, String vocab) {
        return super.compileGrammar(grammar, name, vocab);
    }

    @Override
    public int insertVocab(String name, Map<String, List<String>> vocab) {
        return super.insertVocab(name, vocab);
    }

    @Override
    public int insertVocab_ext(String grammar, String name, Map<String, List<String>> vocab) {
        return super.insertVocab_ext(grammar, name, vocab);
    }

    /**
     * Tagged variant of start(); the tag reaches the superclass unchanged.
     */
    @Override
    public void start(String tag) {
        super.start(tag);
    }

    @Override
    public int insertVocab(String name, String vocab) {
        return super.insertVocab(name, vocab);
    }
}
