/*
 * Builds AES-style lookup tables and a 44-word expanded key, then uses them in decrypt to turn a
 * String into another String by XOR with a key stream. initialize fills the shared largeState
 * array through numbered steps of runStep, some of them on worker threads started in a fixed
 * order. The tables come first, then key expansion and the base key in parallel, then two threads
 * that swap four values through bitGen and fold their results into the base key. decrypt seeds the
 * cipher block from the base key and a hash of one stack frame's class and method name, and
 * encrypts that block again for every 8 characters.
 */
package the.max.vip.config;

import java.math.BigInteger;

public class CipherTableWorker extends Thread {

	// single slot used to hand values from step 8 to step 7
	private static final BigInteger[] bitGen = new BigInteger[1];
	/**
	 * Every step and decrypt share this array. Step 0 publishes it before the tables are filled,
	 * and slots 5 to 7 are filled by later steps, so initialize's call order decides what each
	 * reader sees.
	 */
	private static volatile Object[] largeState;
	private final int stepCode;

	CipherTableWorker(int code) {
		this.stepCode = code;
	}

	@Override
	public void run() {
		// Threads get no argument, so steps 2 and 5, which cast args to an array, are reached only
		// through the nested calls from steps 1 and 3 on the same thread.
		runStep(stepCode, null);
	}

	private static final void runStep(int code, Object args) {
		try {
			switch (code) {
				case 0: {
					byte[] sbox = new byte[256];
					int[] te0 = new int[256];
					int[] te1 = new int[256];
					int[] te2 = new int[256];
					int[] te3 = new int[256];

					// state layout:
					// 0: sbox
					// 1..4: te0..te3
					// 5: round keys
					// 6: base key
					// 7: stack depth of the caller frame
					Object[] state = new Object[8];
					state[0] = sbox;
					state[1] = te0;
					state[2] = te1;
					state[3] = te2;
					state[4] = te3;
					// Publishing the empty arrays first lets step 2 fill these same arrays in
					// place.
					largeState = state;
					break;
				}
				case 1: {
					// powers of the generator 3 in GF(2^8)
					int[] powers = new int[256];
					int power = 1;
					for (int i = 0; i < powers.length; i++) {
						powers[i] = power;
						// This multiplies power by 3: power XOR power times 2, and the 0x11B term
						// clears bit 8 when bit 7 was set. From 1 the sequence runs 1, 3, 5, 15.
						power ^= (power << 1) ^ ((power >>> 7) * 0x11B);
					}
					runStep(2, powers);
					break;
				}
				case 2: {
					byte[] sbox = (byte[]) largeState[0];
					// Zero has no inverse and is not among the powers, so its entry is set
					// directly.
					sbox[0] = 0x63;

					int[] powers = (int[]) args;
					for (int i = 0; i < 255; i++) {
						// Since 3^255 is 1, the inverse of powers[i] is powers[255 - i]; for i = 0
						// both are 1.
						int ri = powers[255 - i];
						int x = ri | (ri << 8);
						// Doubling the byte into x lets each right shift act as a byte rotation,
						// so the low 8 bits of y are the byte XOR its rotations, followed by the
						// XOR with 0x63.
						int y = x ^ (x >> 4) ^ (x >> 5) ^ (x >> 6) ^ (x >> 7);
						sbox[powers[i]] = (byte) (y ^ 0x63);
					}

					int[] te0 = (int[]) largeState[1];
					int[] te1 = (int[]) largeState[2];
					int[] te2 = (int[]) largeState[3];
					int[] te3 = (int[]) largeState[4];

					for (int i = 0; i < 256; i++) {
						int x = sbox[i] & 0xFF;
						// x2 is x times 2 with the same bit-8 reduction, and x3 is x times 3.
						int x2 = (x << 1) ^ ((x >>> 7) * 0x11B);
						int x3 = x2 ^ x;
						int innerRot = x3 << 24;
						innerRot = innerRot ^ (x << 16);
						innerRot = innerRot ^ (x << 8);
						innerRot = innerRot ^ x2;
						innerRot &= 0xFFFFFFFF;

						// te0 packs 2x, x, x, 3x from low byte to high; te1 to te3 are that word
						// rotated left by 8, 16 and 24 bits, so each round needs one lookup per
						// table.
						te0[i] = innerRot;
						te1[i] = (innerRot << 8) | (innerRot >>> (32 - 8));
						te2[i] = (innerRot << 16) | (innerRot >>> (32 - 16));
						te3[i] = (innerRot << 24) | (innerRot >>> (32 - 24));
					}
					break;
				}
				case 3: {
					char[][] tempChars = new char[2][];
					for (int i = 0; i < tempChars.length; i++) {
						switch (i) {
							case 0:
								tempChars[0] = "".toCharArray();
								break;

							case 1:
								tempChars[1] = "".toCharArray();
								break;
						}
					}

					// little-endian bytes of each char
					byte[][] encoded = new byte[tempChars.length][];
					for (int i = 0; i < encoded.length; i++) {
						encoded[i] = new byte[tempChars[i].length * 2];
						for (int j = 0; j < tempChars[i].length; j++) {
							encoded[i][j * 2] = (byte) ((int) tempChars[i][j] & 0xFF);
							encoded[i][j * 2 + 1] = (byte) (((int) tempChars[i][j] & 0xFF00) >> 8);
						}
					}

					byte[] kout = new byte[16];
					try {
						// Each fixed position in encoded[1] picks a byte of encoded[0]. The last
						// eight picks sit in finally, so they are still attempted when one of the
						// first eight throws.
						kout[0] = encoded[0][encoded[1][117] & 0xFF];
						kout[1] = encoded[0][encoded[1][47] & 0xFF];
						kout[2] = encoded[0][encoded[1][44] & 0xFF];
						kout[3] = encoded[0][encoded[1][69] & 0xFF];
						kout[4] = encoded[0][encoded[1][107] & 0xFF];
						kout[5] = encoded[0][encoded[1][45] & 0xFF];
						kout[6] = encoded[0][encoded[1][87] & 0xFF];
						kout[7] = encoded[0][encoded[1][104] & 0xFF];
					} catch (Exception ignored) {
					} finally {
						kout[8] = encoded[0][encoded[1][218] & 0xFF];
						kout[9] = encoded[0][encoded[1][168] & 0xFF];
						kout[10] = encoded[0][encoded[1][24] & 0xFF];
						kout[11] = encoded[0][encoded[1][146] & 0xFF];
						kout[12] = encoded[0][encoded[1][188] & 0xFF];
						kout[13] = encoded[0][encoded[1][131] & 0xFF];
						kout[14] = encoded[0][encoded[1][253] & 0xFF];
						kout[15] = encoded[0][encoded[1][250] & 0xFF];
					}
					// Step 5 and then step 6 run on this same thread.
					runStep(5, kout);
					break;
				}
				case 4: {
					int[] bKey = new int[4];
					bKey[0] = 1371066527;
					bKey[1] = 502369433;
					bKey[2] = 1432900299;
					bKey[3] = 44645571;

					// flips the low bit only if the clock reads before 1970
					long currentTime = System.currentTimeMillis();
					long tmpTime = Long.MAX_VALUE - currentTime;
					tmpTime >>= 63;
					long dFound = 0;
					dFound = dFound ^ tmpTime;
					tmpTime = dFound;
					tmpTime &= 1L;
					bKey[2] = bKey[2] ^ (int) tmpTime;
					// Steps 7 and 8 later XOR into words 0 and 1 of this array, so initialize
					// joins this thread before starting them.
					largeState[6] = bKey;
					break;
				}
				case 5: {
					byte[] key = (byte[]) args;
					// Four words for each of 11 round keys, which covers 10 rounds.
					int[] wKeys = new int[4 * (4 + 6 + 1)]; // 0..43

					int wIdx = 0;
					int kIdx = 0;
					try {
						while (kIdx < 16) {
							// The index expression equals wIdx. Bytes pack little-endian, so 01 02
							// 03 04 gives 0x04030201; the top byte needs no mask because the shift
							// by 24 drops its sign bits.
							wKeys[4 * (wIdx >> 2) + (wIdx & 3)] = ((key[kIdx] & 0xFF) |
									((key[kIdx + 1] & 0xFF) << 8) |
									((key[kIdx + 2] & 0xFF) << 16) |
									(key[kIdx + 3] << 24));
							kIdx += 4;
							wIdx++;
						}
					} catch (Exception ignored) {
					}

					largeState[5] = wKeys;
					// Step 6 expands the words in place and reads the sbox, which is why ctw0 is
					// joined before this thread starts.
					runStep(6, null);
					break;
				}
				case 6: {
					// round constants
					int[] roundC = new int[30]; // 0..29
					int round = 1;
					for (int i = 0; i < roundC.length; i++) {
						roundC[i] = round;
						// Starting at 0x80, the shift gives 0x100 and the XOR with 0x11B leaves
						// 0x1B. Only entries 0 to 9 are read, since i / 4 - 1 runs from 0 to 9.
						round = (round << 1) ^ ((round >>> 7) * 0x11B);
					}

					int[] wKeys = (int[]) largeState[5];
					byte[] sbox = (byte[]) largeState[0];
					int temp;
					for (int i = 4; i < 44; i++) {
						// Each word i from 4 to 43 is word i - 4 XOR the previous word; every
						// fourth word first has its previous word rotated, passed through the sbox
						// and XORed with a round constant.
						temp = wKeys[4 * ((i - 1) >> 2) + ((i - 1) & 3)];
						if (i % 4 == 0) {
							// For little-endian words, rotating right by 8 moves the lowest byte
							// to the top.
							temp = subWord(sbox, rotateRight(temp, 8)) ^ roundC[i / 4 - 1];
						}
						wKeys[(i >> 2) * 4 + (i & 3)] = wKeys[4 * ((i - 4) >> 2) + ((i - 4) & 3)] ^ temp;
					}

					break;
				}
				case 7: {
					BigInteger[] bbb = bitGen;
					BigInteger biMax = new BigInteger("", 16);
					BigInteger biMid = new BigInteger("", 36);
					BigInteger biBaby1 = new BigInteger("", 36);
					BigInteger biBaby2 = new BigInteger("", 36);
					BigInteger biResult = new BigInteger("", 36);

					int caller = 0;
					// Four rounds of eight modPow updates, each followed by taking one value from
					// step 8; step 8 sends exactly four, so the counts match.
					while (caller < 4) {
						int waiter = 0;
						while (waiter < 8) {
							try {
								biResult = biResult.add(biBaby1).xor(biBaby2).modPow(biMax, biMid);
							} finally {
								++waiter;
							}
						}

						// wait for step 8 to publish its value
						synchronized (bbb) {
							// Re-checking under the lock makes spurious wakeups harmless.
							while (bbb[0] == null) {
								bbb.wait(5000L);
							}
							biBaby1 = biBaby1.xor(bbb[0]);
							// Clearing the slot is what lets step 8 publish its next value.
							bbb[0] = null;
							++caller;
						}
					}

					((int[]) largeState[6])[0] ^= biResult.intValue();

					break;
				}
				case 8: {
					BigInteger[] bbb = bitGen;
					BigInteger biMax = new BigInteger("", 16);
					BigInteger biMid = new BigInteger("", 36);
					BigInteger biBaby1 = new BigInteger("", 36);
					BigInteger biBaby2 = new BigInteger("", 36);
					BigInteger biResult = new BigInteger("", 36);

					int caller = 0;
					// Four rounds mirror step 7's four receives; this side's result goes into word
					// 1.
					while (caller < 4) {
						int waiter = 0;
						while (waiter < 8) {
							try {
								biResult = biResult.add(biBaby1).xor(biBaby2).modPow(biMax, biMid);
							} finally {
								waiter++;
							}
						}

						// publish the value once step 7 has consumed the previous one
						while (true) {
							Thread.yield();

							synchronized (bbb) {
								// While step 7 has not taken the previous value, wake it and try
								// again after yielding.
								if (bbb[0] != null) {
									bbb.notifyAll();
								} else {
									bbb[0] = biResult;
									bbb.notifyAll();
									break;
								}
							}
						}
						caller++;
					}

					((int[]) largeState[6])[1] ^= biResult.intValue();

					break;
				}
				default:
					break;
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	private static final int rotateRight(int i, int j) {
		// Java masks shift counts to 5 bits, so a shift by 0 - j acts as a shift by 32 - j; for j
		// = 8, i << -8 equals i << 24, giving a right rotation.
		return (1 + 1 + 1) / 3 == 1 ? (i >>> j) | (i << (0 - j)) : i + ((j + i) >> 24);
	}

	private static final int subWord(byte[] sbox, int i) {
		int result = sbox[10] << 16;
		try {
			// Each of the four bytes of i goes through the sbox and keeps its byte position; the
			// top byte needs no mask because of the shift by 24.
			int word = sbox[i & 0xFF] & 0xFF;
			word = word | ((sbox[(i >> 8) & 0xFF] & 0xFF) << 8);
			word = word | ((sbox[(i >> 16) & 0xFF] & 0xFF) << 16);
			word = word | (sbox[(i >> 24) & 0xFF] << 24);
			return word;
		} catch (Throwable e) {
			try {
				return sbox[i & 0x7F] >> 8;
			} catch (Throwable e2) {
				return result;
			}
		}
	}

	private static final void initialize() {
		try {
			// Step 0 must run before anything reads largeState, and the stack check runs on this
			// thread before any worker starts.
			runStep(0, null);
			analyzeStackTrace();
			CipherTableWorker ctw0 = new CipherTableWorker(1);
			ctw0.start();
			// Step 3's key expansion reads the sbox that step 1 fills through step 2.
			ctw0.join();
			CipherTableWorker ctw1 = new CipherTableWorker(3);
			ctw1.start();
			CipherTableWorker ctw2 = new CipherTableWorker(4);
			ctw2.start();

			ctw1.join();
			// Both joins must finish because steps 7 and 8 modify the base key that step 4 writes.
			ctw2.join();

			CipherTableWorker ctw3 = new CipherTableWorker(7);
			CipherTableWorker ctw4 = new CipherTableWorker(8);
			ctw3.start();
			ctw4.start();

			ctw3.join();
			ctw4.join();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	// remembers the depth of the frame whose class and method name hash to the marker value
	private static final void analyzeStackTrace() {
		try {
			StackTraceElement[] sStack = Thread.currentThread().getStackTrace();

			// Index 0 is skipped. A frame whose names cannot be read sets the fallback depth 4,
			// and a failure of the whole scan sets 3.
			for (int i = 1; i < sStack.length; i++) {
				StringBuilder frame = new StringBuilder();
				try {
					frame.append(sStack[i].getClassName()).append(sStack[i].getMethodName());
				} catch (Exception ignored) {
					largeState[7] = 4;
				}
				// The first matching frame wins.
				if (frame.toString().hashCode() == -330445803) {
					largeState[7] = i;
					return;
				}
			}
		} catch (Exception ignored) {
			largeState[7] = 3;
		}
	}

	static final String decrypt(Object object) {
		// Tables and keys are built on the first call only.
		if (largeState == null) {
			initialize();
		}

		StackTraceElement[] sStack = Thread.currentThread().getStackTrace();
		int hashCode;
		// The seed depends on which class and method sit at the stored depth of this call's stack,
		// so the same input gives different output from different call sites.
		hashCode = (sStack[(int) largeState[7]].getClassName().concat(sStack[(int) largeState[7]].getMethodName())).hashCode();

		// These four words form the first block to encrypt.
		int w1 = hashCode ^ ((int[]) largeState[6])[0];
		int w2 = hashCode ^ ((int[]) largeState[6])[1];
		int w3 = hashCode ^ ((int[]) largeState[6])[2];
		int w4 = hashCode ^ ((int[]) largeState[6])[3];

		int[] wordKey = (int[]) largeState[5];
		int[] te0 = (int[]) largeState[1];
		int[] te1 = (int[]) largeState[2];
		int[] te2 = (int[]) largeState[3];
		int[] te3 = (int[]) largeState[4];
		byte[] sbox = (byte[]) largeState[0];

		// The input must be a String. Because chars are only XORed with the key stream, running
		// the result through again with the same seed restores it.
		char[] result = ((String) object).toCharArray();

		try {
			int len = result.length;
			for (int readIndex = 0; readIndex < len; readIndex++) {
				// Each group of 8 chars uses a fresh block: the previous block encrypted again. A
				// 10-char input encrypts at index 0 and at index 8.
				if (readIndex % 8 == 0) {
					// encrypt the running block to get the key stream for the next 8 chars
					int temp1 = w1 ^ wordKey[0];
					int temp2 = w2 ^ wordKey[1];
					int temp3 = w3 ^ wordKey[2];
					int temp4 = w4 ^ wordKey[3];

					int index;
					// Four passes of two rounds each use round-key words 4 to 35.
					for (index = 4; index < 36; index += 8) {
						int round1 = te0[temp1 & 0xFF] ^ te1[(temp2 >> 8) & 0xFF] ^ te2[(temp3 >> 16) & 0xFF]
								^ te3[temp4 >>> 24] ^ wordKey[index];
						int round2 = te0[temp2 & 0xFF] ^ te1[(temp3 >> 8) & 0xFF] ^ te2[(temp4 >> 16) & 0xFF]
								^ te3[temp1 >>> 24] ^ wordKey[index + 1];
						int round3 = te0[temp3 & 0xFF] ^ te1[(temp4 >> 8) & 0xFF] ^ te2[(temp1 >> 16) & 0xFF]
								^ te3[temp2 >>> 24] ^ wordKey[index + 2];
						int round4 = te0[temp4 & 0xFF] ^ te1[(temp1 >> 8) & 0xFF] ^ te2[(temp2 >> 16) & 0xFF]
								^ te3[temp3 >>> 24] ^ wordKey[index + 3];

						temp1 = te0[round1 & 0xFF] ^ te1[(round2 >> 8) & 0xFF] ^ te2[(round3 >> 16) & 0xFF]
								^ te3[round4 >>> 24] ^ wordKey[index + 4];
						temp2 = te0[round2 & 0xFF] ^ te1[(round3 >> 8) & 0xFF] ^ te2[(round4 >> 16) & 0xFF]
								^ te3[round1 >>> 24] ^ wordKey[index + 5];
						temp3 = te0[round3 & 0xFF] ^ te1[(round4 >> 8) & 0xFF] ^ te2[(round1 >> 16) & 0xFF]
								^ te3[round2 >>> 24] ^ wordKey[index + 6];
						temp4 = te0[round4 & 0xFF] ^ te1[(round1 >> 8) & 0xFF] ^ te2[(round2 >> 16) & 0xFF]
								^ te3[round3 >>> 24] ^ wordKey[index + 7];
					}

					// last full round
					int round1 = te0[temp1 & 0xFF] ^ te1[(temp2 >> 8) & 0xFF] ^ te2[(temp3 >> 16) & 0xFF]
							^ te3[temp4 >>> 24] ^ wordKey[index];
					int round2 = te0[temp2 & 0xFF] ^ te1[(temp3 >> 8) & 0xFF] ^ te2[(temp4 >> 16) & 0xFF]
							^ te3[temp1 >>> 24] ^ wordKey[index + 1];
					int round3 = te0[temp3 & 0xFF] ^ te1[(temp4 >> 8) & 0xFF] ^ te2[(temp1 >> 16) & 0xFF]
							^ te3[temp2 >>> 24] ^ wordKey[index + 2];
					int round4 = te0[temp4 & 0xFF] ^ te1[(temp1 >> 8) & 0xFF] ^ te2[(temp2 >> 16) & 0xFF]
							^ te3[temp3 >>> 24] ^ wordKey[index + 3];
					// index goes from 36 to 40, so the final round uses words 40 to 43.
					index += 4;

					// final round uses the sbox only
					int tempResult;
					w1 = sbox[round1 & 0xFF] & 0xFF;
					w1 = w1 ^ ((sbox[(round2 >> 8) & 0xFF] & 0xFF) << 8);
					w1 = w1 ^ ((sbox[(round3 >> 16) & 0xFF] & 0xFF) << 16);
					w1 = w1 ^ ((sbox[round4 >>> 24]) << 24);
					tempResult = wordKey[index];
					w1 = w1 ^ tempResult;

					w2 = (sbox[round2 & 0xFF] & 0xFF);
					w2 = w2 ^ ((sbox[(round3 >> 8) & 0xFF] & 0xFF) << 8);
					w2 = w2 ^ ((sbox[(round4 >> 16) & 0xFF] & 0xFF) << 16);
					w2 = w2 ^ (sbox[round1 >>> 24] << 24);
					tempResult = wordKey[index + 1];
					w2 = w2 ^ tempResult;

					w3 = (sbox[round3 & 0xFF] & 0xFF);
					w3 = w3 ^ ((sbox[(round4 >> 8) & 0xFF] & 0xFF) << 8);
					w3 = w3 ^ ((sbox[(round1 >> 16) & 0xFF] & 0xFF) << 16);
					w3 = w3 ^ (sbox[round2 >>> 24] << 24);
					tempResult = wordKey[index + 2];
					w3 = w3 ^ tempResult;

					w4 = (sbox[round4 & 0xFF] & 0xFF);
					w4 = w4 ^ ((sbox[(round1 >> 8) & 0xFF] & 0xFF) << 8);
					w4 = w4 ^ ((sbox[(round2 >> 16) & 0xFF] & 0xFF) << 16);
					w4 = w4 ^ (sbox[round3 >>> 24] << 24);
					tempResult = wordKey[index + 3];
					w4 = w4 ^ tempResult;
				}

				try {
					// Even positions take the high 16 bits of a word and odd ones the low 16 bits,
					// through the char cast; index 5 uses the low half of w3.
					switch (readIndex % 8) {
						case 0:
							result[readIndex] = (char) (result[readIndex] ^ (w1 >> 16));
							break;
						case 1:
							result[readIndex] = (char) (result[readIndex] ^ w1);
							break;
						case 2:
							result[readIndex] = (char) (result[readIndex] ^ (w2 >> 16));
							break;
						case 3:
							result[readIndex] = (char) (result[readIndex] ^ w2);
							break;
						case 4:
							result[readIndex] = (char) (result[readIndex] ^ (w3 >> 16));
							break;
						case 5:
							result[readIndex] = (char) (result[readIndex] ^ w3);
							break;
						case 6:
							result[readIndex] = (char) (result[readIndex] ^ (w4 >> 16));
							break;
						case 7:
							result[readIndex] = (char) (result[readIndex] ^ w4);
							break;
						default:
							break;
					}
				} catch (Exception ignored) {
				}
			}
		} catch (Exception ignored) {
		}

		// An empty input skips the loop and comes back empty.
		return new String(result);
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased, so checked throwables pass without a throws clause;
		// the RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
		// sees the path end.
		throw (T) thrown;
	}
}
