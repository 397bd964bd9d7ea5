/*
 * Builds the 44-byte header of a PCM WAV file in memory, writing the RIFF, fmt and data chunk
 * headers in the order that format fixes. Numbers go through writeInt and writeShort as
 * little-endian bytes, and tags as one byte per char.
 */
package app.audio.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class WavHeaderWriter {
	private static int fmtChunkSize = 16;// PCM - 16
	private static short pcmFormat = 1;
	public static short bitsPerSample = 16;

	private static char riffTag[] = { 'R', 'I', 'F', 'F' };
	private static char waveTag[] = { 'W', 'A', 'V', 'E' };
	private static char fmtTag[] = { 'f', 'm', 't', ' ' };
	private static char dataTag[] = { 'd', 'a', 't', 'a' };

	private static void writeInt(ByteArrayOutputStream stream, int value) throws IOException {
		byte b[] = new byte[4];
		b[3] = (byte) (value >> 24);
		// Shifting left then right isolates one byte: (value << 8) >> 24 keeps bits 16 to 23. The
		// byte cast drops the sign bits, and the lowest byte is stored first.
		b[2] = (byte) ((value << 8) >> 24);
		b[1] = (byte) ((value << 16) >> 24);
		b[0] = (byte) ((value << 24) >> 24);
		stream.write(b);
	}

	private static void writeShort(ByteArrayOutputStream stream, short value)
			throws IOException {
		byte b[] = new byte[2];
		b[1] = (byte) (value >> 8);
		b[0] = (byte) ((value << 8) >> 8);
		stream.write(b);
	}

	private static void writeChars(ByteArrayOutputStream stream, char[] value) {
		for (int i = 0; i < value.length; i++) {
			stream.write((byte) value[i]);
		}
	}

	public static byte[] buildWavHeader(int dataLength, int channelNum,
			int samplePerSecond) {
		byte[] wavData = null;
		try {
			// For example, 2 channels of 16-bit samples give 4 bytes per frame and, at 16000 Hz, a
			// byte rate of 64000.
			short blockAlign = (short) (bitsPerSample * channelNum / 8);
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			writeChars(stream, riffTag);
			// The RIFF size leaves out its own 8-byte tag and size field: 44 + dataLength - 8.
			writeInt(stream, (dataLength + 36));
			writeChars(stream, waveTag);
			writeChars(stream, fmtTag);
			writeInt(stream, fmtChunkSize);
			writeShort(stream, pcmFormat);
			writeShort(stream, (short) channelNum);
			writeInt(stream, samplePerSecond);
			writeInt(stream, samplePerSecond * blockAlign);
			writeShort(stream, blockAlign);
			writeShort(stream, bitsPerSample);
			writeChars(stream, dataTag);
			writeInt(stream, dataLength);
			stream.flush();
			wavData = stream.toByteArray();
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return wavData;
	}

}
