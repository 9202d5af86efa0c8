package api;

/**
 * The panda server's shared messages. Response wraps every reply: a status code (200 is success,
 * as the shared PandaResponse reads it) and the server's message.
 */
public final class Common {

  private Common() {
  }

  public static final class Response {

    private final int code;

    private final String msg;

    public Response(int code, String msg) {
      this.code = code;
      this.msg = msg == null ? "" : msg;
    }

    public int getCode() {
      return code;
    }

    public String getMsg() {
      return msg;
    }
  }
}
