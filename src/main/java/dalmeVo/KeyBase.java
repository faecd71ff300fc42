package dalmeVo;

public abstract class KeyBase {

    /** An ad that loaded or showed, with the value it produced. */
    public static final class Success extends KeyBase {
        public final Object value;

        public Success(Object value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "Success(value=" + value + ")";
        }
    }

    /** A load or show that failed with the SDK's code and message. */
    public static final class Error extends KeyBase {
        public final int code;
        public final String message;

        public Error(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public String toString() {
            return "Error(code=" + code + ", message=" + message + ")";
        }
    }

    /** A request refused before loading, with the reason. */
    public static final class Message extends KeyBase {
        public final String message;

        public Message(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return "Message(message=" + message + ")";
        }
    }
}
