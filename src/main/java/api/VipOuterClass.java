package api;

/**
 * The panda server's VIP requests. VipVerifiedAppleReq carries a store receipt and the store
 * environment it was issued in (the fields of the shared proto.VipVerifiedAppleReq).
 */
public final class VipOuterClass {

  private VipOuterClass() {
  }

  public static final class VipVerifiedAppleReq {

    private final String receipt;

    private final String environment;

    private VipVerifiedAppleReq(Builder builder) {
      this.receipt = builder.receipt;
      this.environment = builder.environment;
    }

    public String getReceipt() {
      return receipt;
    }

    public String getEnvironment() {
      return environment;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder {

      private String receipt = "";

      private String environment = "";

      public Builder setReceipt(String receipt) {
        this.receipt = receipt;
        return this;
      }

      public Builder setEnvironment(String environment) {
        this.environment = environment;
        return this;
      }

      public VipVerifiedAppleReq build() {
        return new VipVerifiedAppleReq(this);
      }
    }
  }
}
