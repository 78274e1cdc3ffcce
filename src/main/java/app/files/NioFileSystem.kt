/*
 * Wraps the system file system, forwarding calls to it except for metadata reads and atomic moves,
 * which go through java.nio so symlinks are described without being followed. NIO failures are
 * turned into a null result or into java.io exceptions.
 */
package app.files

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime
import okio.FileMetadata
import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path
import okio.Path.Companion.toPath

internal class NioFileSystem : ForwardingFileSystem(FileSystem.SYSTEM) {
  /**
   * A zero time stamp is treated as absent, so FileTime.fromMillis(0) becomes null rather than 0.
   */
  private fun FileTime.toMillisOrNull(): Long? = toMillis().takeIf { it != 0L }

  override fun metadataOrNull(path: Path): FileMetadata? {
    val nioPath = path.toNioPath()
    val attributes =
      try {
        // NOFOLLOW_LINKS makes the attributes describe a link itself, so a symlink reports
        // isSymbolicLink instead of its target's type.
        Files.readAttributes(nioPath, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
      } catch (e: FileSystemException) {
        // Any FileSystemException, including a missing path, gives null instead of throwing; other
        // IOExceptions still propagate.
        return null
      }

    // The link target is read as stored, so it may be relative to the link's directory.
    val symlinkTarget = if (attributes.isSymbolicLink) Files.readSymbolicLink(nioPath) else null

    return FileMetadata(
      isRegularFile = attributes.isRegularFile,
      isDirectory = attributes.isDirectory,
      symlinkTarget = symlinkTarget?.toString()?.toPath(false),
      size = attributes.size(),
      createdAtMillis = attributes.creationTime()?.toMillisOrNull(),
      lastModifiedAtMillis = attributes.lastModifiedTime()?.toMillisOrNull(),
      lastAccessedAtMillis = attributes.lastAccessTime()?.toMillisOrNull(),
    )
  }

  override fun atomicMove(source: Path, target: Path) {
    try {
      // REPLACE_EXISTING lets the move overwrite an existing target.
      Files.move(
        source.toNioPath(),
        target.toNioPath(),
        StandardCopyOption.ATOMIC_MOVE,
        StandardCopyOption.REPLACE_EXISTING,
      )
    } catch (e: NoSuchFileException) {
      // A missing path is reported as FileNotFoundException.
      throw FileNotFoundException(e.message)
    } catch (e: UnsupportedOperationException) {
      throw IOException("atomic move not supported")
    }
  }

  override fun toString(): String = "NioSystemFileSystem"
}
