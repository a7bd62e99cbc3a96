#!/usr/bin/env python3
"""Recomputes not-built.txt: the files under src/main/java that don't compile yet. Compiles the whole tree the
way the build does (kotlinc with the Java sources visible, then javac with Room's annotation processor) and
leaves out the files not-built.txt names and every file with an error, round after round, until the rest
compiles.
Run `mvn -B generate-sources` first (it unpacks the AARs into target/aar). Options: --write (write
not-built.txt), --log DIR (keep each compiler run's output), --keep DIR (keep the compiled classes).
Extra arguments: files to leave out in any case."""
import subprocess, os, re, sys, tempfile, shutil, glob
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__))); os.chdir(ROOT); SRC = ROOT + '/src/main/java'
M2 = os.path.expanduser('~/.m2/repository')
tmp = tempfile.mkdtemp()
subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + tmp + '/cp.txt'], check=True,
               stdout=subprocess.DEVNULL)
aarcls = tmp + '/aar-classes'
for jar in glob.glob(ROOT + '/target/aar/*/classes.jar'):
    subprocess.run(['unzip', '-q', '-o', jar, '-d', aarcls, '-x', 'META-INF/*'], stderr=subprocess.DEVNULL)
cp = open(tmp + '/cp.txt').read().strip() + ':' + aarcls
kv = '2.2.10'
kcp = ':'.join(glob.glob(f'{M2}/org/jetbrains/kotlin/kotlin-compiler-embeddable/{kv}/*.jar') +
               glob.glob(f'{M2}/org/jetbrains/kotlin/kotlin-stdlib/{kv}/kotlin-stdlib-{kv}.jar') +
               glob.glob(f'{M2}/org/jetbrains/kotlin/kotlin-script-runtime/{kv}/*.jar') +
               glob.glob(f'{M2}/org/jetbrains/kotlin/kotlin-reflect/*/*.jar')[:1] +
               glob.glob(f'{M2}/org/jetbrains/kotlin/kotlin-daemon-embeddable/{kv}/*.jar') +
               glob.glob(f'{M2}/org/jetbrains/intellij/deps/trove4j/*/*.jar')[:1] +
               glob.glob(f'{M2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.10.2/*.jar') +
               glob.glob(f'{M2}/org/jetbrains/annotations/13.0/*.jar'))
os.makedirs(tmp + '/ap')  # the class path of the pom's annotation processor (Room's compiler)
open(tmp + '/ap/pom.xml', 'w').write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
    '<groupId>x</groupId><artifactId>ap</artifactId><version>1</version><dependencies><dependency><groupId>androidx.room'
    '</groupId><artifactId>room-compiler</artifactId><version>2.6.1</version></dependency></dependencies></project>')
subprocess.run(['mvn', '-B', '-q', '-f', tmp + '/ap/pom.xml', 'dependency:build-classpath', '-Dmdep.outputFile=' + tmp + '/ap.txt'],
               check=True, stdout=subprocess.DEVNULL)
apcp = open(tmp + '/ap.txt').read().strip()
import argparse
ap = argparse.ArgumentParser()
ap.add_argument('--write', action='store_true', help='write not-built.txt')
ap.add_argument('--log', help='folder to save each compiler run output (round-N-kotlinc.txt / round-N-javac.txt)')
ap.add_argument('--keep', help='folder to keep the final compiled classes in (DIR/classes) and the R sources')
ap.add_argument('exclude', nargs='*')
opt = ap.parse_args()
# the files not-built.txt already names stay out (README says why each one does)
forced = set(opt.exclude) | set(open(ROOT + '/not-built.txt').read().split())
allf = []
for d, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith('.java') or f.endswith('.kt'):
            allf.append(os.path.relpath(os.path.join(d, f), SRC))
# R for the app and every library package, from src/main/res and the libraries' fixed res (target/aar)
pkgs = ['com.zenralix.policy', 'com.privevex.server.ctsunion.cleanlib', 'com.privevex.server.ctsunion.commontool']
resargs = []
for d in sorted(glob.glob(ROOT + '/target/aar/*')):
    if os.path.basename(d).startswith('monitor-'):
        continue
    if os.path.isdir(d + '/res'):
        resargs += ['-S', d + '/res']
    m = re.search(r'package="([^"]+)"', open(d + '/AndroidManifest.xml').read())
    pkgs.append(m.group(1))
os.makedirs(tmp + '/r')
r = subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', ROOT + '/src/main/AndroidManifest.xml',
                    '-S', ROOT + '/src/main/res'] + resargs + ['-I', '/usr/share/android-framework-res/framework-res.apk',
                    '-J', tmp + '/r', '--extra-packages', ':'.join(pkgs)], capture_output=True, text=True)
if r.returncode:
    print(r.stdout, r.stderr); sys.exit('aapt failed')
gen = glob.glob(tmp + '/r/**/R.java', recursive=True)
extra = []
for root in [ROOT + '/stubs']:
    for d, _, fs in os.walk(root):
        extra += [os.path.join(d, f) for f in fs if f.endswith('.java') or f.endswith('.kt')]
excluded = set(forced)
def save(kind, text):
    if opt.log:
        os.makedirs(opt.log, exist_ok=True)
        open(f'{opt.log}/round-{rounds}-{kind}.txt', 'a').write(text)
def owner(path):
    path = os.path.abspath(path)
    if path.startswith(SRC + '/'):
        return os.path.relpath(path, SRC)
    return None
rounds = 0
while True:
    rounds += 1
    files = [f for f in allf if f not in excluded]
    kt = [f for f in files if f.endswith('.kt')]
    java = [f for f in files if f.endswith('.java')]
    kout = tmp + '/k'
    while True:
        shutil.rmtree(kout, ignore_errors=True)
        kt = [f for f in kt if f not in excluded]
        java = [f for f in java if f not in excluded]
        ktx = [x for x in extra if x.endswith('.kt')]
        if not kt and not ktx:
            os.makedirs(kout, exist_ok=True); break
        args = ['java', '-Xmx3g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect',
                '-jvm-target', '17', '-nowarn', '-cp', cp, '-d', kout] + [SRC + '/' + f for f in kt + java] + gen + extra
        r = subprocess.run(args, capture_output=True, text=True)
        save('kotlinc', r.stdout + r.stderr)
        bad = set()
        for m in re.finditer(r'^(?:e: file://)?(\S+?\.(?:kt|java)):\d+:\d+:? (?:error:)?', r.stdout + r.stderr, re.M):
            o = owner(m.group(1))
            if o is None:
                print('ERROR outside src:', m.group(0)); 
            else:
                bad.add(o)
        if r.returncode == 0:
            break
        if not bad:
            print(r.stdout[-3000:], r.stderr[-3000:]); sys.exit('kotlinc failed without file errors')
        print(f'round {rounds}: kotlinc excludes {len(bad)}', flush=True)
        excluded |= bad
    java = [f for f in java if f not in excluded]
    jout = tmp + '/j'; shutil.rmtree(jout, ignore_errors=True)
    with open(tmp + '/files', 'w') as fh:
        fh.write('\n'.join([SRC + '/' + f for f in java] + gen + [x for x in extra if x.endswith('.java')]))
    r = subprocess.run(['javac', '-processorpath', apcp, '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-d', jout,
                        '-cp', cp + ':' + kout, '@' + tmp + '/files'], capture_output=True, text=True)
    save('javac', r.stdout + r.stderr)
    bad = set()
    for m in re.finditer(r'^(\S+?\.java):\d+: error:', r.stdout + r.stderr, re.M):
        o = owner(m.group(1))
        if o is None:
            print('ERROR outside src:', m.group(0))
        else:
            bad.add(o)
    if r.returncode == 0:
        break
    if not bad:
        print(r.stdout[-3000:], r.stderr[-3000:]); sys.exit('javac failed without file errors')
    print(f'round {rounds}: javac excludes {len(bad)}', flush=True)
    excluded |= bad
if opt.keep:
    shutil.rmtree(opt.keep + '/classes', ignore_errors=True)
    shutil.copytree(kout, opt.keep + '/classes')
    shutil.copytree(jout, opt.keep + '/classes', dirs_exist_ok=True)
    open(opt.keep + '/not-built.txt', 'w').write(''.join(f + '\n' for f in sorted(excluded)))
if opt.write:
    with open(ROOT + '/not-built.txt', 'w') as fh:
        fh.write(''.join(f + '\n' for f in sorted(excluded)))
shutil.rmtree(tmp, ignore_errors=True)
print(f'built {len(allf) - len(excluded)} of {len(allf)}; not built {len(excluded)}')
