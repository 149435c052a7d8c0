/*
 * The contract for anything that writes its own content to an OutputStream.
 */
package security;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamWriter
{
  public void writeTo(OutputStream out)
    throws IOException;
}
