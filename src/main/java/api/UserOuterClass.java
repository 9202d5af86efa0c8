package api;

/**
 * The panda server's account requests, built field by field as PandaService's callers build them
 * (the fields of the shared proto.LoginReq and proto.SignUpReq).
 */
public final class UserOuterClass {

  private UserOuterClass() {
  }

  public static final class LoginReq {

    private final String email;

    private final String password;

    private LoginReq(Builder builder) {
      this.email = builder.email;
      this.password = builder.password;
    }

    public String getEmail() {
      return email;
    }

    public String getPassword() {
      return password;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder {

      private String email = "";

      private String password = "";

      public Builder setEmail(String email) {
        this.email = email;
        return this;
      }

      public Builder setPassword(String password) {
        this.password = password;
        return this;
      }

      public LoginReq build() {
        return new LoginReq(this);
      }
    }
  }

  public static final class SignUpReq {

    private final String email;

    private final String password;

    private final String confirmPassword;

    private SignUpReq(Builder builder) {
      this.email = builder.email;
      this.password = builder.password;
      this.confirmPassword = builder.confirmPassword;
    }

    public String getEmail() {
      return email;
    }

    public String getPassword() {
      return password;
    }

    public String getConfirmPassword() {
      return confirmPassword;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder {

      private String email = "";

      private String password = "";

      private String confirmPassword = "";

      public Builder setEmail(String email) {
        this.email = email;
        return this;
      }

      public Builder setPassword(String password) {
        this.password = password;
        return this;
      }

      public Builder setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
        return this;
      }

      public SignUpReq build() {
        return new SignUpReq(this);
      }
    }
  }
}
