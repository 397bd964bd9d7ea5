/*
 * Wraps a native grammar compiler in a lazily created process-wide singleton. init creates the
 * engine, gets a handle from the data path, replays options queued while not ready, and only then
 * sets the ready flag; the compile and load methods return -3 until that flag is set. Compiled
 * output lives in per-grammar folders under a cache directory. Non-forced calls return early when
 * a non-empty grammar.dat already exists. release frees the handle and clears the flag, so init
 * can run again.
 */
package speech.grammar;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;

import cn.yunzhisheng.asrfix.JniAsrFix;

import com.altemex.sdk.w;

import app.audio.util.Language;
import app.audio.util.Logger;

import java.io.File;

public class DynamicGrammarCompiler {
	/**
	 * volatile lets the double-checked locking in getInstance publish a fully constructed instance
	 * to other threads.
	 */
	private static volatile DynamicGrammarCompiler instance = null;
	private JniAsrFix engine = null;
	/**
	 * Zero means no native compiler exists; init fails on a zero handle, and release skips freeing
	 * it.
	 */
	private long handle = 0;
	private boolean ready = false;
	/**
	 * Option key/value pairs set before init; applyOptions replays them once a handle exists.
	 */
	private SparseIntArray options = null;
	private boolean fastMode = false;
	private Language language = Language.MANDARIN;
	private Context context = null;
	private File cacheDir = null;

	private DynamicGrammarCompiler() {
		options = new SparseIntArray();
	}

	/**
	 * Returns -3 if not ready. Returns -2 when the compiled file is missing or the native load
	 * fails. Returns 0 early when not forced and a non-empty grammar.dat sits beside that file,
	 * and -1 if the partial compile fails. Only a non-empty vocab triggers the partial compile,
	 * which uses slot_fst.dat and grammar.dat in the compiled file's folder.
	 */
	private int loadGrammar(String grammarName, String compiledJsgfFilePath, String vocabString, boolean force) {
		if (!isReady()) {
			return -3;
		}
		File sourceGrammar = new File(compiledJsgfFilePath);
		if (!sourceGrammar.exists()) {
			// clg文件不存在
			return -2;
		}
		if (!force) {
			File grammarDataFile = getGrammarDataFile(grammarName, compiledJsgfFilePath);
			if (grammarDataFile != null && grammarDataFile.exists() && grammarDataFile.length() > 0) {
				return 0;
			}
		}

		int ret = engine.UalGCLoadCompiledJsgf(handle, sourceGrammar.getAbsolutePath());

		if (ret != 0) {
			return -2;
		}
		w.h().a(grammarName, compiledJsgfFilePath);

		if (!TextUtils.isEmpty(vocabString)) {
			File clgFile_path = sourceGrammar.getParentFile();
			File fst = new File(clgFile_path, "slot_fst.dat");
			File userdata = new File(clgFile_path, "grammar.dat");
			String jsgf = JsgfBuilder.buildJsgf(grammarName);
			ret = engine.UalGCPartialCompileUserData(handle, fst.getAbsolutePath(), jsgf, vocabString,
					userdata.getAbsolutePath(), fst.getAbsolutePath());
			if (ret != 0) {
				return -1;
			}
		}
		return ret;
	}

	public static DynamicGrammarCompiler getInstance() {
		if (instance == null) {
			synchronized (DynamicGrammarCompiler.class) {
				if (instance == null) {
					instance = new DynamicGrammarCompiler();
				}
			}
		}

		return instance;
	}

	private File getGrammarDir(String grammarName) {
		File grammarDir = new File(cacheDir, grammarName);

		if (!grammarDir.exists()) {
			grammarDir.mkdirs();
		}

		return grammarDir;
	}

	/**
	 * Called from init after a handle is obtained and before ready is set; the queued options go
	 * first, then fast mode and language from their own fields.
	 */
	private void applyOptions() {
		for (int i = 0; i < options.size(); i++) {
			int key = options.keyAt(i);
			int value = options.valueAt(i);
			engine.UalGCSetOptionInt(handle, key, value);
		}

		applyFastMode();

		applyLanguage();
	}

	private void applyLanguage() {
		Logger.log("DynamicCompiler :setLanguageOption:" + language);

		// 选项800为语言
		switch (language) {
		case MANDARIN:
			engine.UalGCSetOptionString(handle, 800, "mandarin");
			break;

		case ENGLISH:
			engine.UalGCSetOptionString(handle, 800, "english");
			break;

		case CANTONESE:
			engine.UalGCSetOptionString(handle, 800, "cantonese");
			break;

		default:
			break;
		}
	}

	private void applyFastMode() {
		// Option 12 takes the fast-mode flag as 1 or 0.
		if (fastMode) {
			engine.UalGCSetOptionInt(handle, 12, 1);
		} else {
			engine.UalGCSetOptionInt(handle, 12, 0);
		}
	}

	/**
	 * When not ready, the value is queued under key 1000 and 0 is returned; a second call before
	 * init overwrites the queued value.
	 */
	public int setIntOption(int value) {
		int ret = 0;
		if (ready) {
			ret = engine.UalGCSetOptionInt(handle, 1000, value);
		} else {
			options.put(1000, value);
		}

		return ret;
	}

	public int compileGrammarForced(String name, String context, String vocabString) {
		return compileGrammar(name, context, vocabString, true);
	}

	/**
	 * Returns -3 if not ready, 1 when not forced and the grammar folder already holds a non-empty
	 * grammar.dat, 0 on success, and -1 for any non-zero native result.
	 */
	public int compileGrammar(String grammarName, String context, String vocabString, boolean force) {
		if (!(isReady())) {
			return -3;
		}

		if (!force) {
			File grammarFile = getGrammarFile(grammarName);
			if (grammarFile != null && grammarFile.exists() && grammarFile.length() > 0) {
				return 1;
			}
		}

		// The native call gets an empty string rather than null when no vocabulary is given.
		if (vocabString == null) {
			vocabString = "";
		}
		File grammarDir = getGrammarDir(grammarName);
		int ret = engine.UalGCCompileGrammar(handle, context, vocabString, grammarDir.getAbsolutePath());

		if (ret != 0) {
			ret = -1;
		}

		return ret;
	}

	/**
	 * When ready, returns the engine's result; otherwise it queues 1 or 0 under key 1001 and
	 * returns -1.
	 */
	public int setBooleanOption(boolean value) {
		if (ready) {
			if (value) {
				return engine.UalGCSetOptionInt(handle, 1001, 1);
			} else {
				return engine.UalGCSetOptionInt(handle, 1001, 0);
			}
		} else {
			if (value) {
				options.put(1001, 1);
			} else {
				options.put(1001, 0);
			}
		}

		return -1;
	}

	public File getCompiledJsgfFile(String grammarName) {
		File grammarDir = getGrammarDir(grammarName);
		return new File(grammarDir, "jsgf_clg.dat");
	}

	/**
	 * Resolves grammar.dat in the compiled file's folder; it returns null only when the compiled
	 * file is missing, and the returned file may itself not exist.
	 */
	public File getGrammarDataFile(String grammarName, String compiledJsgfFilePath) {
		File grammarDataFile;

		grammarDataFile = new File(compiledJsgfFilePath);
		if (!grammarDataFile.exists()) {
			return null;
		}

		File grammarDataPath = grammarDataFile.getParentFile();
		grammarDataFile = new File(grammarDataPath, "grammar.dat");

		return grammarDataFile;
	}

	public String getStringOption() {
		if (ready) {
			return engine.UalGCGetOptionString(handle, 1002);
		} else {
			return "";
		}
	}

	public synchronized void setLanguage(Language language) {
		this.language = language;

		if (isReady()) {
			applyLanguage();
		}
	}

	/**
	 * Returns true at once if already ready. A zero handle returns false and leaves ready false.
	 * The cache directory is set only after the options are applied.
	 */
	public synchronized boolean init(Context context, String compileClpsDataPath) {
		if (isReady()) {
			return true;
		}

		engine = new JniAsrFix();

		handle = engine.UalInitializeUserDataCompiler(compileClpsDataPath);
		if (handle == 0) {
			return false;
		}

		applyOptions();

		this.context = context;
		this.cacheDir = w.h().g();
		ready = true;
		return true;
	}

	public int loadGrammarForced(String grammarName, String jsgfFilePath, String vocabString) {
		return loadGrammar(grammarName, jsgfFilePath, vocabString, true);
	}

	public File getGrammarFile(String grammarName) {
		File grammarDir = getGrammarDir(grammarName);
		return new File(grammarDir, "grammar.dat");
	}

	public synchronized void setFastMode(boolean enabled) {
		fastMode = enabled;

		if (isReady()) {
			applyFastMode();
		}
	}

	public int partialCompileForced(String grammarName, String compiledJsgfFilePath, String vocabString) {
		return partialCompile(grammarName, compiledJsgfFilePath, vocabString, true);
	}

	/**
	 * For a path like /x/g/jsgf_clg.dat, this works on /x/g/slot_fst.dat and /x/g/grammar.dat. It
	 * returns -3, -2 for a missing compiled file, 0 early when not forced and grammar.dat is
	 * non-empty, and -1 on native failure.
	 */
	public int partialCompile(String grammarName, String compiledJsgfFilePath, String vocabString, boolean force) {
		if (!(isReady())) {
			return -3;
		}
		File compiledJsgfFile = new File(compiledJsgfFilePath);
		if (!compiledJsgfFile.exists()) {
			return -2;
		}
		if (!force) {
			File grammarDataFile = getGrammarDataFile(grammarName, compiledJsgfFilePath);
			if (grammarDataFile != null && grammarDataFile.exists() && grammarDataFile.length() > 0) {
				return 0;
			}
		}

		int ret;

		File clgFile_path = compiledJsgfFile.getParentFile();
		File fst = new File(clgFile_path, "slot_fst.dat");
		File userdata = new File(clgFile_path, "grammar.dat");
		String jsgf = JsgfBuilder.buildJsgf(grammarName);

		ret = engine.UalGCPartialCompileUserData(handle, fst.getAbsolutePath(), jsgf, vocabString,
				userdata.getAbsolutePath(), fst.getAbsolutePath());

		if (ret != 0) {
			ret = -1;
		}
		return ret;
	}

	public synchronized boolean isReady() {
		return ready;
	}

	/**
	 * There is no file-existence check here; any non-zero native result becomes -2.
	 */
	public int loadCompiledJsgf(String compiledJsgfFilePath) {
		int ret;

		if (!isReady()) {
			return -3;
		}

		ret = engine.UalGCLoadCompiledJsgf(handle, compiledJsgfFilePath);

		if (ret != 0) {
			ret = -2;
		}

		return ret;
	}

	/**
	 * Returns true in every case and does nothing when not ready.
	 */
	public boolean release() {
		if (isReady()) {
			if (engine != null && handle != 0) {
				engine.UalGCReleaseUserDataCompiler(handle);
				handle = 0;
				engine = null;
			}

			ready = false;
		}

		return true;
	}
}
