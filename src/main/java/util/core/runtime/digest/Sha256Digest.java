package util.core.runtime.digest;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import app.util.codec.CharStateC;

final class Sha256Digest extends MessageDigestBase {

  private int hash0, hash1, hash2, hash3, hash4, hash5, hash6, hash7;
  private int[] schedule;
  private int wordCount;

  static {
    initDecodeKeys();
  }

  // SHA-256 compression of the 16 buffered words.
  @Override
  public void processBlock() {

int temp = 0;

int[] roundConstants = ROUND_CONSTANTS;

    for (int i = 16; i <= 63; i++) {
temp = ( smallSigma1(schedule[i - 2])+ schedule[i - 7]+ smallSigma0(schedule[i - 15])  + schedule[i - 16]);
schedule[i] = temp;
    }

    int a = hash0, b = hash1, c = hash2, d = hash3;
    int e = hash4, f = hash5, g = hash6, h = hash7;

// eight rounds per pass, 64 rounds in total
int t = 0;
for (int round = 0 ; round < 8; round ++){

temp = ( bigSigma1(e) + ch(e, f, g));
h += temp + roundConstants[t] + schedule[t] ;
d += h;

temp = ( bigSigma0(a) + maj(a, b, c));
h += temp ;

t += 1;
temp = ( bigSigma1(d) + ch(d, e, f));
g += temp + roundConstants[t] + schedule[t] ;
c += g;

temp = ( bigSigma0(h) + maj(h, a, b));
g += temp ;

t += 1;
temp = ( bigSigma1(c) + ch(c, d, e));
f += temp + roundConstants[t] + schedule[t] ;
b += f;

temp = ( bigSigma0(g) + maj(g, h, a));
f += temp ;

t += 1;
temp = ( bigSigma1(b) + ch(b, c, d));
e += temp + roundConstants[t] + schedule[t] ;
a += e;

temp = ( bigSigma0(f) + maj(f, g, h));
e += temp ;

t += 1;
temp = ( bigSigma1(a) + ch(a, b, c));
d += temp + roundConstants[t] + schedule[t] ;
h += d;

temp = ( bigSigma0(e) + maj(e, f, g));
d += temp ;

t += 1;
temp = ( bigSigma1(h) + ch(h, a, b));
c += temp + roundConstants[t] + schedule[t] ;
g += c;

temp = ( bigSigma0(d) + maj(d, e, f));
c += temp ;

t += 1;
temp = ( bigSigma1(g) + ch(g, h, a));
b += temp + roundConstants[t] + schedule[t] ;
f += b;

temp = ( bigSigma0(c) + maj(c, d, e));
b += temp ;

t += 1;
temp = ( bigSigma1(f) + ch(f, g, h));
a += temp + roundConstants[t] + schedule[t] ;
e += a;

temp = ( bigSigma0(b) + maj(b, c, d));
a += temp ;

t += 1;
}

    hash0 += a; hash1 += b; hash2 += c; hash3 += d;
    hash4 += e; hash5 += f; hash6 += g; hash7 += h;

    wordCount = 0;
    for (int i = 0; i < 16; i++) {
      schedule[i] = 0;
    }
  }

  @Override
  public void update(byte[] buffer, int index) {
int word;
word = ((buffer[index]) << 24) | ((buffer[index + 1] & 0xFF) << 16)| ((buffer[index + 2] & 0xFF) << 8)| (buffer[index + 3] & 0xFF);
schedule[wordCount] = word;
wordCount ++;
if(wordCount == 16){
processBlock();
}
  }

  @Override
  public int getDigestLength() {
    return 32;
  }

  @Override
  public int digest(byte[] buffer, int index) {
finish();
WordWriter.write(hash0, buffer, index);
WordWriter.write(hash1, buffer, index + 4);
WordWriter.write(hash2, buffer, index + 8);
WordWriter.write(hash3, buffer, index + 12);
WordWriter.write(hash4, buffer, index + 16);
WordWriter.write(hash5, buffer, index + 20);
WordWriter.write(hash6, buffer, index + 24);
WordWriter.write(hash7, buffer, index + 28);
reset();
    return 32;
  }

  @Override
  public void reset() {
super.reset();
hash0 = 0x6a09e667;
hash1 = 0xbb67ae85;
hash2 = 0x3c6ef372;
hash3 = 0xa54ff53a;
hash4 = 0x510e527f;
hash5 = 0x9b05688c;
hash6 = 0x1f83d9ab;
hash7 = 0x5be0cd19;
wordCount = 0;

int i = 0;
while(i != schedule.length){
schedule[i] = 0;
i++;
}
  }

  @Override
  public void appendLength(long len) {
if(wordCount > 14){
processBlock();
}

schedule[14] = (int) (len >>> 32);
schedule[15] = (int) len;
  }

  @Override
  public String getAlgorithm() {
     return  decodeString(TextUtils.indexOf("", '0') + 877925731, "",
         (char) (ViewConfiguration.getLongPressTimeout() >> 16),
         "\0\0\0\0", "").intern();
  }

  // Decodes an obfuscated string constant.
  private static String decodeString(int seedShift, String text, char keyChar, String seedText, String keyText){
     char[] keySource = keyText != null ? keyText.toCharArray() : null;
     char[] seedSource = seedText != null ? seedText.toCharArray() : null;
     char[] string = text != null ? text.toCharArray() : null;
     synchronized (CharStateC.lockRc){
     char[] desc = keySource.clone();
     char[] seed = seedSource.clone();
     desc[0] ^= keyChar;
     seed[2] += seedShift;
     int length = string.length;
     char[] chr = new char[length];
CharStateC.indexRc = 0;
while (CharStateC.indexRc < length){
int seedIndex = (CharStateC.indexRc+2)%4;
int slot = (CharStateC.indexRc+3)%4;
char seedChar = seed[seedIndex];
     CharStateC.charC = (char)((desc[CharStateC.indexRc%4] * 32718
            + seedChar) % 0xFFFF);
seed[slot] = (char) ((desc[slot]*32718
            + seedChar) / 0xFFFF);
desc[slot] = CharStateC.charC;
int position = CharStateC.indexRc;
chr[position] = (char)(CharStateC.charC ^ string[position] ^ decodeKeyLong ^ decodeKeyInt ^ decodeKeyChar);
CharStateC.indexRc = position + 1;
     }

     return new String(chr);
    }
  }
    private static int decodeKeyInt;
    private static long decodeKeyLong;
    private static char decodeKeyChar;
    public static void initDecodeKeys(){
        decodeKeyLong = (0);
        decodeKeyInt = (0);
        decodeKeyChar = (0x76B7);
    }
    private int smallSigma0(int word){
return Integer.rotateRight(word, 7) ^ Integer.rotateRight(word, 18)
        ^ (word >>> 3);
    }

  private int smallSigma1(int word) {
return Integer.rotateRight(word, 17) ^ Integer.rotateRight(word, 19)
        ^ (word >>> 10);
  }

  private int bigSigma0(int word) {
return Integer.rotateRight(word, 2) ^ Integer.rotateRight(word, 13)
        ^ Integer.rotateRight(word, 22);
  }

  private int bigSigma1(int word) {
return Integer.rotateRight(word, 6) ^ Integer.rotateRight(word, 11)
        ^ Integer.rotateRight(word, 25);
  }

  private int ch(int e, int f, int g) {
return (e & f) ^ (~e & g);
  }

  private int maj(int a, int b, int c) {
return (a & b) ^ (a & c) ^ (b & c);
  }
    // The 64 SHA-256 round constants of FIPS 180-4.
    static final int[] ROUND_CONSTANTS = new int[]{
        0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
        0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
        0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
        0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
        0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
        0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
        0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
        0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2};

  public Sha256Digest() {
    schedule = new int[64];
    reset();
  }
}
