package app.voice.engine.impl.tts;

import com.dravavio.qiwu.module.tts.ITTS;
import com.dravavio.qiwu.module.tts.QiWuTTSManager;

/**
 * The QiWu SDK's TTS as an ITTS engine: every call goes to QiWuTTSManager, which queues the text
 * and plays it with the engine chosen by SdkConfig.
 */
public class SdkTts implements ITTS {

    private static class Holder {
        private static final SdkTts INSTANCE = new SdkTts();
    }

    public static SdkTts getInstance() {
        return Holder.INSTANCE;
    }

    private SdkTts() {
    }

    private QiWuTTSManager manager() {
        return QiWuTTSManager.getInstance();
    }

    @Override
    public void init(InitCallBack back) {
        manager().init(back);
    }

    @Override
    public int release() {
        return manager().release();
    }

    @Override
    public void play(String txt, ITTSCallBack itts) {
        manager().play(txt, itts);
    }

    @Override
    public void play(ITTSTask task, ITTSCallBack itts) {
        manager().play(task, itts);
    }

    @Override
    public void stop() {
        manager().stop();
    }

    @Override
    public void pause() {
        manager().pause();
    }

    @Override
    public void resume() {
        manager().resume();
    }

    @Override
    public int setVolume(float volume) {
        return manager().setVolume(volume);
    }
}
