// Stand-in for the LOLa OIDC client's login settings (com.lanretix.android.lola.client.oidc, only partly in the
// tree): an empty field means the client's default.
package com.lanretix.android.lola.client.oidc;

public class AuthConfig {
  public String prompt;
  public String redirectUri;
  public String scope;
  public String cocoaParam;
  public String maxAge;
  public String nonce;
  public String environment;
  public String hostPrefix;
  public String redirectPath;
}
