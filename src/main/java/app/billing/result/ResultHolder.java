package app.billing.result;


import java.util.Objects;

public final class ResultHolder {
    public final int kind;
    public int position;

    public String debugMessage;

    public ResultHolder(int kind) {
        this.kind = kind;
    }
    /**
     * Argument order matters: (String, int) sets kind, while (int, String) sets position and
     * leaves kind 0.
     */
    public ResultHolder(String text, int i) {
        this.kind = i;
        this.debugMessage = text;
        this.position = 0;
    }
    public ResultHolder(int i, String str) {
        this.kind = 0;
        this.position = i;
        this.debugMessage = str;
    }
    public static ResultHolder create() {
        ResultHolder holder = new ResultHolder(1);
        holder.debugMessage = "";
        return holder;
    }
    public ResultHolder(byte[] bytes) {
        this.kind = 4;
        Objects.requireNonNull(bytes);
        this.debugMessage = null;
        this.position = 1;
    }
    /**
     * The copy always has kind 2, whatever this holder's kind, so it prints as a response code.
     */
    public ResultHolder copy(){
        ResultHolder holder = new ResultHolder(
                2
        );
        holder.position = this.position;
        holder.debugMessage = this.debugMessage;
        return holder;
    }

    // Decodes a value stored as a run of chars carrying 13 bits each
    public int readChar() {
        // Chars below 55296 end the value; each earlier char adds its low 13 bits, lowest first,
        // e.g. 0xE001 then 0x0002 gives 1 | (2 << 13) = 16385. Position ends past the last char
        // read, and charAt throws if the string ends mid-value.
        char charAt = this.debugMessage.charAt(this.position++);
        if (charAt < 55296) {
            return charAt;
        }
        int i = charAt & 8191;
        int i2 = 13;
        while (true) {
            int i3 = this.position;
            this.position = i3 + 1;
            char charAt2 = this.debugMessage.charAt(i3);
            if (charAt2 < 55296) {
                return i | (charAt2 << i2);
            }
            i |= (charAt2 & 8191) << i2;
            i2 += 13;
        }
    }
    @Override
    public String toString() {

        switch (this.kind) {
            case 2:
                int responseCode = this.position;
                Integer valueOf = Integer.valueOf(responseCode);
                // The code prints as its number; other kinds
                // fall back to Object.toString.
                Integer responseCode2 = valueOf;

                return "Response Code: " + responseCode2.toString() + ", Debug Message: " + this.debugMessage;

        }
        return super.toString();
    }
}
