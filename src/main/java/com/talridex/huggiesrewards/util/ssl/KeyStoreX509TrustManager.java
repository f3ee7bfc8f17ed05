/*
 * X509 trust manager that accepts a chain if either the platform's default trust store or the
 * supplied KeyStore accepts it. The constructor builds both delegates from one
 * TrustManagerFactory. Each check tries the default delegate first and falls back to the local one
 * only when the default throws CertificateException. If both reject the chain, the local
 * delegate's exception reaches the caller. The accepted-issuer list is built once: default issuers
 * first, then local ones.
 */
package com.talridex.huggiesrewards.util.ssl;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class KeyStoreX509TrustManager implements X509TrustManager {
  private final X509TrustManager defaultTrustManager;
  private final X509TrustManager localTrustManager;
  private final X509Certificate[] acceptedIssuers;

  public KeyStoreX509TrustManager(KeyStore keyStore) {
    try {
      TrustManagerFactory factory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore initialises the factory with the system default trust store. The default
      // delegate must be taken before the second init re-initialises the factory with keyStore.
      factory.init((KeyStore) null);
      // Takes index 0 and casts it, relying on the default algorithm's factory putting an
      // X509TrustManager first.
      defaultTrustManager = (X509TrustManager) factory.getTrustManagers()[0];
      factory.init(keyStore);
      localTrustManager = (X509TrustManager) factory.getTrustManagers()[0];
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException("Unexpected default trust manager factory algorithm");
    } catch (KeyStoreException e) {
      throw new IllegalStateException("Unable to initialize trust manager factory with key store");
    }

    X509Certificate[] defaultAcceptedIssuers = defaultTrustManager.getAcceptedIssuers();
    X509Certificate[] localAcceptedIssuers = localTrustManager.getAcceptedIssuers();
    // Example: 150 default issuers and 2 local ones give an array of 152, with the local
    // certificates at indices 150 and 151.
    acceptedIssuers =
        new X509Certificate[defaultAcceptedIssuers.length + localAcceptedIssuers.length];
    System.arraycopy(defaultAcceptedIssuers, 0, acceptedIssuers, 0,
        defaultAcceptedIssuers.length);
    System.arraycopy(localAcceptedIssuers, 0, acceptedIssuers, defaultAcceptedIssuers.length,
        localAcceptedIssuers.length);
  }

  @Override public void checkClientTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    try {
      defaultTrustManager.checkClientTrusted(chain, authType);
    } catch (CertificateException e) {
      localTrustManager.checkClientTrusted(chain, authType);
    }
  }

  @Override public void checkServerTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    try {
      // A CertificateException from the default store is swallowed here; the outcome then rests
      // entirely on the local store.
      defaultTrustManager.checkServerTrusted(chain, authType);
    } catch (CertificateException e) {
      localTrustManager.checkServerTrusted(chain, authType);
    }
  }

  @Override public X509Certificate[] getAcceptedIssuers() {
    return acceptedIssuers;
  }
}
