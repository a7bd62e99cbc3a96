package app.filemanager;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerActivity;

import i.o.t;

import java.util.List;

public final class FileListUpdateObserver implements t {

  public final FreFileManagerActivity activity;

  public FileListUpdateObserver(FreFileManagerActivity freFileManagerActivity) {
    this.activity = freFileManagerActivity;
  }

  @Override
  public final void c(Object obj) {
    // Same handling as FileListObserver: each emitted list goes straight to onFileListChanged.
    activity.onFileListChanged((List) obj);
  }
}
