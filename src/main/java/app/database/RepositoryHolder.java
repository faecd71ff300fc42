/*
 * Builds the process-wide Repository when this class is first initialized.
 */
package app.database;

public abstract class RepositoryHolder {
   public static final Repository INSTANCE = new Repository();
}
