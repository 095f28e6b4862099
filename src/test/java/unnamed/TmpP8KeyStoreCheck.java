package unnamed;

import static org.junit.Assert.*;

import java.security.KeyPair;
import java.security.Signature;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TmpP8KeyStoreCheck {
  @Test
  public void keys() throws Exception {
    KeyStoreWrapper w = KeyStoreWrapper.getInstance(RuntimeEnvironment.getApplication());
    KeyPair p = w.generateKeyPair("k1");
    KeyPair q = w.getKeyPair("k1");
    assertEquals(p.getPublic(), q.getPublic());
    Signature s = Signature.getInstance("SHA256withRSA");
    s.initSign(q.getPrivate());
    s.update(new byte[] {1});
    byte[] sig = s.sign();
    s.initVerify(p.getPublic());
    s.update(new byte[] {1});
    assertTrue(s.verify(sig));
  }
}
