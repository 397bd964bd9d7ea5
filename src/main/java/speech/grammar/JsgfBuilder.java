/*
 * Builds text inputs for the grammar compiler: a fixed JSGF template that declares one public
 * rule, and vocabulary blocks that wrap each word list in a name tag and its closing tag.
 */
package speech.grammar;

import app.audio.util.Logger;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class JsgfBuilder {
	/**
	 * Only the grammar and rule names vary; the body is always the <NAME> slot between "<s>" and
	 * "</s>". For example, name "cmd" yields "grammar cmd;".
	 */
	public static String buildJsgf(String name) {
		String model = "#JSGF V1.0 utf-8 cn;\n";
		model += "grammar " + name + ";\n";
		model += "public <" + name + "> =( \"<s>\" (\n";
		model += "<NAME>\n";
		model += ") \"</s>\");";
		return model;
	}

	/**
	 * Name "city" with words [a, b] gives "<city>\na\nb\n</city>", with no trailing newline.
	 */
	public static String buildVocab(String name, List<String> vocabs) {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("<" + name + ">");
		stringBuffer.append("\n");
		for (String str : vocabs) {
			stringBuffer.append(str);
			stringBuffer.append("\n");
		}
		stringBuffer.append("</" + name + ">");
		Logger.log("ModelData : ", "getVocabString --> vocab = ", stringBuffer.toString());
		return stringBuffer.toString();
	}

	/**
	 * A null map gives an empty string; blocks follow the map's iteration order, each followed by
	 * a newline.
	 */
	public static String buildVocabs(Map<String, List<String>> nameVocabs) {
		String compileVocab = "";
		if (nameVocabs != null) {
			StringBuffer vocabsBuffer = new StringBuffer();
			Set<Entry<String, List<String>>> set = nameVocabs.entrySet();
			Iterator<Entry<String, List<String>>> it = set.iterator();
			while (it.hasNext()) {
				Entry<String, List<String>> entry = it.next();
				String vocabsKey = entry.getKey();
				List<String> vocabsValue = entry.getValue();
				String vocab = buildVocab(vocabsKey, vocabsValue);
				vocabsBuffer.append(vocab + "\n");
			}
			compileVocab = vocabsBuffer.toString();
		}

		return compileVocab;
	}
}
