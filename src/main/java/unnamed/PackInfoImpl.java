/*
 * Holds a pack's name, label and content Uri, refusing null for each in the constructor, and
 * compares by those three values against any PackInfo, not only this class.
 */
package unnamed;

import android.net.Uri;

import com.google.ar.core.services.downloads.aidl.PackInfo;

/** The value class behind PackInfo: its fields, with value equality; none may be null. */
public final class PackInfoImpl extends PackInfo {
  private final String name;
  private final String label;
  private final Uri contentUri;

  public PackInfoImpl(String name, String label, Uri contentUri) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    if (contentUri == null) {
      throw new NullPointerException("Null contentUri");
    }
    this.contentUri = contentUri;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public Uri contentUri() {
    return contentUri;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PackInfo implementation with equal values is equal, so equality holds across
    // implementations.
    if (!(o instanceof PackInfo)) {
      return false;
    }
    PackInfo that = (PackInfo) o;
    return this.name.equals(that.name()) && this.label.equals(that.label()) && this.contentUri.equals(that.contentUri());
  }

  @Override
  public int hashCode() {
    // Each field folds into h by multiplying by the constant and XOR-ing its hash, so field order
    // changes the result; equal objects get equal hashes because equals uses the same three
    // fields.
    int h = 1000003;
    h = (h * 1000003) ^ name.hashCode();
    h = (h * 1000003) ^ label.hashCode();
    h = (h * 1000003) ^ contentUri.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PackInfo{" + "name=" + name + ", "
        + "label=" + label + ", "
        + "contentUri=" + contentUri + "}";
  }
}
