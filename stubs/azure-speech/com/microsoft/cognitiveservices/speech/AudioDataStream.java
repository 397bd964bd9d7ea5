// Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech.AudioDataStream):
// the audio of a synthesis result and its status; saveToWavFile writes the PCM as a 16 kHz mono 16-bit WAV file.
package com.microsoft.cognitiveservices.speech;

public class AudioDataStream {

    private final byte[] data;
    private final StreamStatus status;

    private AudioDataStream(byte[] data, StreamStatus status) {
        this.data = data;
        this.status = status;
    }

    public static AudioDataStream fromResult(SpeechSynthesisResult result) {
        if (result == null) {
            throw new NullPointerException("result");
        }
        return new AudioDataStream(result.getAudioData(), result.getStreamStatus());
    }

    public StreamStatus getStatus() {
        return status;
    }

    /** Writes nothing when the stream holds no audio. */
    public void saveToWavFile(String fileName) {
        if (data == null || data.length == 0) {
            return;
        }
        java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        header.put(new byte[]{'R', 'I', 'F', 'F'}).putInt(36 + data.length).put(new byte[]{'W', 'A', 'V', 'E'});
        header.put(new byte[]{'f', 'm', 't', ' '}).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SpeechSynthesizer.SAMPLE_RATE).putInt(SpeechSynthesizer.SAMPLE_RATE * 2)
                .putShort((short) 2).putShort((short) 16);
        header.put(new byte[]{'d', 'a', 't', 'a'}).putInt(data.length);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(fileName)) {
            out.write(header.array());
            out.write(data);
        } catch (java.io.IOException e) {
            throw new RuntimeException("can't write " + fileName, e);
        }
    }

    /** Releases the native handle; the stand-in holds none. */
    public void close() {
    }
}
